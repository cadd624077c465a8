package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.belsalor.core.AnswerSource

/**
 * The sources under an answer about all records (AiChatScreens.renderQuestionItem, kind 2):
 * "【n】title · day" each (the day as the record's page names it), opening its record through [onOpen] (tag "ask.source.n").
 */
class SourceListContent(private val asked: Asked, private val onOpen: (Any?) -> Any?, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { sources(asked, onOpen) }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

@Composable
private fun sources(asked: Asked, onOpen: (Any?) -> Any?) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    for (source in asked.sources) {
        source as AnswerSource
        val title = source.title.trim().ifEmpty { "记录" }
        askText(
            "【" + source.n + "】" + title + " · " + ReaderUtil.formatRelativeDate(source.startedAt), typography.meta, colors.accent,
            Modifier.clickable { onOpen(source) }.testTag("ask.source." + source.n),
        )
    }
}
