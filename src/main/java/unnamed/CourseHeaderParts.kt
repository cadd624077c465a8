package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** CourseHeader's draw-behind (kind 1): the pressed [highlight] over the row and a hairline in [divider] under it. */
class TitleClickHandler(@JvmField val divider: Long, @JvmField val highlight: State<Color>, @JvmField val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(highlight.value)
        val y = scope.size.height
        scope.drawLine(Color(divider.toULong()), Offset(0f, y), Offset(scope.size.width, y), 1f)
    }
}

/** A section header's semantics (kind 12): a heading. */
class SemanticsBlock(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

/** A sticky header's [content] on the page's background, so that the rows scrolling under it don't show through. */
@Composable
fun headerSurface(content: ComposableLambda) {
    Box(Modifier.fillMaxWidth().background(Color(ThemeLocals.colors.current.background.toULong()))) {
        content.invoke(currentComposer, 0)
    }
}
