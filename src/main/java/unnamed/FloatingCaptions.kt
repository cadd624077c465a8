package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The floating window's content (FloatingBubbleController.show): the first commit's window
 * (FloatingToolbar, CaptionOverlayContent) over the bubble's scale, bilingual mode, last touch and
 * orientation; its controls open the app, make the text smaller or larger, and turn the floating
 * captions off.
 */
@Composable
fun FloatingCaptions(bubble: FloatingBubbleController) {
    FloatingToolbar(
        bubble.dismissHandler, bubble.scale.floatValue, bubble.bilingualState.value, bubble.touchTime.longValue,
        {
            val context = bubble.context()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("belsalor.open", "live")) }
        },
        { bubble.adjustScale(-0.1f) },
        { bubble.adjustScale(0.1f) },
        // The flag is off already while a recording that ran out of caption time lingers: the window closes itself.
        { bubble.dismissHandler.setPaused(false); bubble.dismiss() },
        bubble.landscapeState.value,
    )
}

/** The window in the app's theme: CaptionOverlayContent draws it. */
@Composable
fun FloatingToolbar(
    captions: RecordingController, scale: Float, bilingual: Boolean, touchTime: Long, onOpen: () -> Unit,
    onSmaller: () -> Unit, onLarger: () -> Unit, onClose: () -> Unit, landscape: Boolean,
) {
    AppTheme {
        CaptionOverlayContent(captions, touchTime, scale, bilingual, landscape, onOpen, onSmaller, onLarger, onClose).invoke(currentComposer, 0)
    }
}

/**
 * OverlayBody: the latest line and, when the display mode is bilingual, its translation, in the
 * window's scaled styles; the controls fade with the chrome alpha and take no touch while hidden.
 */
@Composable
fun OverlayBodyContent(body: OverlayBody, scope: BoxWithConstraintsScope) {
    @Suppress("UNCHECKED_CAST")
    val line = body.lines.lastOrNull() as Pair<String, String>?
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp)) {
        if (line != null) {
            BasicText(
                line.first,
                style = body.styles.primary().copy(color = Color(body.colors.textPrimary.toULong())),
                maxLines = if (body.landscape) 3 else 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (body.bilingual && line.second.isNotEmpty()) {
                BasicText(
                    line.second,
                    style = body.styles.secondary().copy(color = Color(body.colors.textSecondary.toULong())),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
    val alpha = body.chrome.value as Float
    if (alpha > 0f) {
        with(scope) {
            Row(Modifier.align(Alignment.BottomEnd).alpha(alpha).padding(8.dp)) {
                for ((tag, word, action) in listOf(
                    Triple("open", "返回", body.onOpen), Triple("smaller", "A−", body.onSmaller),
                    Triple("larger", "A+", body.onLarger), Triple("close", "关闭", body.onClose),
                )) {
                    @Suppress("UNCHECKED_CAST")
                    BasicText(
                        word,
                        Modifier.testTag("floating.$tag").clickable { (action as () -> Unit)() }.padding(horizontal = 10.dp, vertical = 6.dp),
                        style = body.styles.secondary().copy(color = Color(body.colors.accent.toULong())),
                    )
                }
            }
        }
    }
}
