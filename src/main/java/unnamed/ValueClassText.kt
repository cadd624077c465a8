@file:JvmName("ValueClassText")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

// The texts of Compose value classes for their packed values, which Java can't ask the classes for (mangled names).

fun cornerRadiusText(packed: Long): String = CornerRadius(packed).toString()

fun constraintsText(packed: Long): String = Constraints(packed).toString()

// TextOverflow's constructor is internal: find the named value whose hash (its int) matches.
fun textOverflowText(value: Int): String =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
        .firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
