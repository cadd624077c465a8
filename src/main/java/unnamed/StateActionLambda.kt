/*
 * Runs one of four suspend actions chosen by variant, casting target to the type that branch needs
 * and reading resumed as that branch's flag. Variant 0 springs an Animatable to 1f unless resumed
 * is true, and 1 stores resumed through SettingsStore.setChecked. Variant 2 works on a zs3 text
 * source and may hand a value to its clipboard. Any other variant hides a visible SearchState
 * after a delay.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

class StateActionLambda(
    val resumed: Boolean,
    val target: Any?,
    val variant: Int,
) {

    suspend fun run(): Unit {
        when (variant) {
            0 -> {
                if (resumed) return
                @Suppress("UNCHECKED_CAST")
                val animatable = target as Animatable<Float, AnimationVector1D>
                // spring is given damping ratio 0.8 and stiffness 520.
                animatable.animateTo(1f, spring(0.8f, 520f))
            }
            1 -> {
                val settings = target as SettingsStore
                val isChecked = resumed
                settings.setChecked(isChecked)
            }
            2 -> {
                val source = target as zs3
                val animate = resumed
                var override: ld? = null
                if (!ju3.c(source.l().b) && source.f !is am2) {
                    // override is read from source.l() before source.c.a is called below, so it
                    // reflects l() as it was when this branch began.
                    override = fy1.j(source.l())
                    if (animate) {
                        // Collapse the selection to its end
                        val maxPage = ju3.e(source.l().b)
                        val text = zs3.b(
                            source.l().a,
                            w72.b(maxPage, maxPage),
                        )
                        source.c.a(text)
                        source.r(p61.None)
                    }
                }
                if (override != null) {
                    val clipboard = source.h
                    if (clipboard != null) {
                        val entry = g04.w0(override)
                        (clipboard as a6).a(entry)
                    }
                }
            }
            else -> {
                val player = target as SearchState
                if (!player.visible.value) return
                // Waits 6000 ms when resumed is true, else 2400 ms, then sets visible to false
                // without checking it again.
                val delayMs = if (resumed) 6000L else 2400L
                delay(delayMs)
                player.visible.value = false
            }
        }
    }
}
