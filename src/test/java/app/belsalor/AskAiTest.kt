package app.belsalor

import app.belsalor.playback.bindPlaybackService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 问 AI from the app's start: about all records from the records tab, then about a recorded lecture from its page, whose sheet keeps its questions. */
@RunWith(RobolectricTestRunner::class)
class AskAiTest {
    @Test
    fun answersCiteTheRecordedLines() {
        val app = AskAppDriver()
        val id = app.record("线性代数")
        val line = runBlocking { app.manager.core.cachedRecord(id)!! }.lines.first().text
        bindPlaybackService(app.app)  // the record page's player binds to it
        app.start()

        // All records: the question shares words with the measured line, which the answer cites, naming its record.
        app.press("tab.records")
        // The search's 问 AI asks the words typed there at once.
        app.type("records.search", "dBFS")
        app.press("records.search.ask")
        app.waitFor { app.shown("ask.answer") }
        assertTrue(app.text("ask.item").startsWith("dBFS"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.press("records.ask")
        app.type("ask.input", "哪节课的语音最响？dBFS")
        app.press("ask.send")
        app.waitFor { app.shown("ask.answer") }
        assertTrue(app.text("ask.answer").contains("[1] 00:00 S1：$line"))
        assertTrue(app.text("ask.source.1").let { it.startsWith("【1】线性代数") && it.endsWith(" · 今天") })

        // The source opens the record's page, whose 问 AI asks about that record alone.
        app.press("ask.source.1")
        app.press("record.ask")
        app.type("ask.input", "语音 dBFS 是多少？")
        app.press("ask.send")
        app.waitFor { app.shown("ask.answer") }
        assertTrue(app.text("ask.answer").contains("- 00:00 S1：$line"))

        // Opened again, the record's sheet starts with the question asked before.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.press("record.ask")
        assertTrue(app.text("ask.item").startsWith("语音 dBFS 是多少？"))
    }
}
