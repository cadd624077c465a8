package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** The screens' plain text: [text] in [style], at most [maxLines] lines, [overflow] 2 to end in an ellipsis. */
object Texts {
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier = Modifier, style: TextStyle, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
        BasicText(text, modifier, style, overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines = maxLines)
    }
}
