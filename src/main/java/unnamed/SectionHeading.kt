package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's title over its [content] (MultiBlockComposable's section blocks), [gap] between them. */
object SectionHeading {
    @JvmStatic
    @Composable
    fun show(title: String, modifier: Modifier? = null, gap: Float = 0f, content: (@Composable () -> Unit)? = null) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            BasicText(title, style = AppTheme.typography.caption)
            if (content != null) {
                Spacer(Modifier.height(gap.dp))
                content()
            }
        }
    }
}
