package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.CoreInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** RecordListContent's fixed items: the list with no records ("empty") and before the first list ("loading"). */
object RecordListItems {
    /** ComposableLambdaFactory kind 18 (RowComponentsKt.titledSection: 还没有记录, 上课时点「听课」...). */
    @JvmField
    val emptyItem: ComposableLambda = composableLambdaInstance(-1391045112, false, ComposableLambdaFactory(18))

    /** ComposableLambdaFactory kind 17. */
    @JvmField
    val loadingItem: ComposableLambda = composableLambdaInstance(-604325719, false, ComposableLambdaFactory(17))
}

/**
 * The search's banners over the query (first) and the ask state (second). Kind 2, "none": the
 * search found neither records nor lines (SearchTabContent's not-found title). Kind 3, "ask": asks
 * AI instead (问 AI, records.search.ask; the ask state takes the query, and the records tab opens
 * the ask page). Kind 4, the vocab list's "known" item (first the known flag, second the open row):
 * VocabListSwitch.
 */
@Suppress("UNCHECKED_CAST")
class AskBanner(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val query = first as MutableState<String>
        if (kind == 3.toByte()) {
            TextAction("问 AI：" + query.value.trim(), { (second as MutableState<String?>).value = query.value.trim() }, Modifier.testTag("records.search.ask"))
        } else {
            VocabListSwitch(first as MutableState<Boolean>, second as MutableState<String>)
        }
    }

    // Kind 2 is SearchTabContent's own item body, which takes the item's scope.
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 2.toByte()) SearchTabContent(first as MutableState<*>, 1).invoke(scope, composer, changed) else SettingsPage.compose(body, composer, changed)
    }
}

/**
 * Kind 1, the records list's view (section "view"): by course (按课程) or by day (按日期). A tap
 * shows the list that way (the group mode, second) and keeps it in the grouping setting (the
 * settings store, first; launched in the list's scope).
 */
class ViewAction(private val scope: CoroutineScope, private val viewer: SettingsStore?, private val groupMode: MutableState<RecordsGrouping>, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val colors = ThemeLocals.colors.current
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for ((value, label) in listOf(RecordsGrouping.Course to "按课程", RecordsGrouping.Day to "按日期")) {
                BasicText(
                    label, Modifier.clickable { pick(value) }.testTag("records.view.${value.name.lowercase()}"),
                    style = ThemeLocals.typography.current.meta.copy(color = Color((if (groupMode.value == value) colors.textPrimary else colors.textTertiary).toULong())),
                )
            }
        }
    }

    private fun pick(value: RecordsGrouping) {
        groupMode.value = value
        val settings = viewer ?: return
        scope.launch { settings.setRecordsGrouping(value) }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** An error with its retry (重试, tagged [tag]) under it. */
object ErrorBanner {
    @JvmStatic
    @Composable
    fun show(message: String, tag: String, onRetry: (() -> Unit)?, modifier: Modifier? = null, gap: Float = 0f) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(top = gap.dp).padding(vertical = 16.dp)) {
            Controls.errorText(message, Modifier)
            if (onRetry != null) TextAction("重试", onRetry, Modifier.testTag(tag))
        }
    }
}

/** Kind 1, the records error's retry: brings the records and courses up to date again (refreshRecords). */
class RecordsActionLambda(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val state: RecordHandler,
    private val core: CoreInterface,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { refreshRecords(state, core, query) }
    }
}

/** The downloads' delete use case RecordListContent hands to its deletion prompt (left out: RecordListContentParts). */
class DeleteUseCase
