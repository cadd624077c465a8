package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The floating window's captions: the latest line and, when the display mode is bilingual, its
 * translation, at the bubble's text scale.
 */
@Composable
fun FloatingCaptions(bubble: FloatingBubbleController) {
    val state by bubble.dismissHandler.state.collectAsState()
    val pair = state?.lines?.lastOrNull()
    val scale = bubble.scale.floatValue
    val styles = TextScale.current
    val primary = styles.primary()
    val secondary = styles.secondary()
    Column(Modifier.fillMaxSize().background(Color(0xE0202124)).padding(horizontal = 16.dp, vertical = 12.dp)) {
        if (pair != null) {
            BasicText(
                pair.words.joinToString(pair.joiner),
                style = primary.copy(color = Color.White, fontSize = primary.fontSize * scale, lineHeight = primary.lineHeight),
                maxLines = if (bubble.landscapeState.value) 3 else 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (bubble.bilingualState.value && pair.translation.isNotEmpty()) {
                BasicText(
                    pair.translation,
                    style = secondary.copy(color = Color(0xFFD0D0D0), fontSize = secondary.fontSize * scale, lineHeight = secondary.lineHeight),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
