package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** One version's entry in the changelog: its version, release date and changes. */
class ReleaseEntry(@JvmField val version: String, @JvmField val releaseDate: String, @JvmField val changes: List<*>)

/** The changelog's first order: newest version first. */
object VersionOrder : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = ReleaseNotes.compareVersions((b as ReleaseEntry).version, (a as ReleaseEntry).version)
}

/** Kind 2: an entry's version, the changelog's sort key. */
class SelectorLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as ReleaseEntry).version
}

/** Kind 0: the selected versions, the newest first. */
class EntryComparator(private val selector: (Any?) -> Any?, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = ReleaseNotes.compareVersions(selector(b) as String, selector(a) as String)
}

/** Kind 0: the what's-new sheet's list: each entry's version, then its changes (SwitchingLambda kind 0). */
class ChangelogListLambda(private val changelog: List<*>, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        Column(Modifier.testTag("updated.changes"), Arrangement.spacedBy(6.dp)) {
            for (entry in changelog.filterIsInstance<ReleaseEntry>()) {
                BasicText(entry.version, style = typography.meta.copy(color = Color(colors.textSecondary.toULong())))
                SwitchingLambda(entry, 0.toByte()).invoke(this, currentComposer, 0)
            }
        }
    }

    /** SheetContainer's content, given the sheet's ColumnScope. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** ReleaseNotes.UpdateBanner's restart. */
class UpdateBannerLambda(private val changelog: List<*>, private val onContinue: () -> Unit, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ReleaseNotes.UpdateBanner(changelog, onContinue, composer, changed or 1)
}

/** The sheets the Java screens open, as they call them: a card over the screen with a title, a trailing slot and the content (given its ColumnScope). */
object ComposeHelpersKt {
    @JvmStatic
    fun SheetContainer(
        title: String, onDismiss: () -> Unit, dismissible: Boolean, modifier: Modifier?, trailing: ComposableLambda?, scrollable: Boolean,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = SettingsPage.compose({
        val colors = ThemeLocals.colors.current
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(16.dp).then(Controls.background(Modifier, colors.surface, Controls.rounded(16f))).padding(20.dp)
                .testTag("sheet"),
            Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BasicText(title, Modifier.weight(1f), style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
                trailing?.invoke(currentComposer, 0)
            }
            content.invoke(this, currentComposer, 0)
        }
    }, composer, changed)

    /** A choice chip ([text]; the accent fill when [selected]), pressed: [onClick]. */
    @JvmStatic
    fun ChipButton(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) = SettingsPage.compose({
        val colors = ThemeLocals.colors.current
        val fill = if (selected) colors.accent else colors.fill
        val ink = if (selected) colors.onAccent else colors.textPrimary
        Box(modifier.clip(RoundedCornerShape(16.dp)).background(Color(fill.toULong())).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp)) {
            BasicText(text, style = ThemeLocals.typography.current.body.copy(color = Color(ink.toULong())))
        }
    }, composer, changed)

    /** A document question in the ask sheet (AnswerHitRenderer): the accent at weight 600, as AiChatScreens.renderQuestionItem draws one. */
    @JvmStatic
    fun AskQuestionLabel(text: String, composer: Composer, changed: Int) = SettingsPage.compose({
        askText(text, ThemeLocals.typography.current.body.copy(fontWeight = FontWeight(600)), ThemeLocals.colors.current.accent)
    }, composer, changed)

    /** Its answer (tag "ask.answer"), as AiChatScreens.renderAnswerContent draws one. */
    @JvmStatic
    fun AskAnswerLabel(text: String, composer: Composer, changed: Int) = SettingsPage.compose({
        askText(text, ThemeLocals.typography.current.body, ThemeLocals.colors.current.textSecondary, Modifier.padding(top = 6.dp).testTag("ask.answer"))
    }, composer, changed)

    /** The style with its font size times [scale] (the floating window's, CaptionOverlayContent). */
    @JvmStatic
    fun withAlphaScale(style: TextStyle, scale: Float): TextStyle =
        if (style.fontSize.type == TextUnitType.Unspecified) style else style.copy(fontSize = style.fontSize * scale)
}

/**
 * What's new, once per version: after an update (the stored "seen-version" differs from this
 * build's) ReleaseNotes.UpdateBanner shows the newest entry of the changelog until 知道了 stores
 * this version. A new install only stores it.
 */
@Composable
fun WhatsNew(settings: SettingsStore) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val version = remember { runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "" }
    // "" until the store has been read.
    val seen by remember { settings.seenVersionFlow.map { it ?: "-" } }.collectAsState("")
    when (seen) {
        "", version -> {}
        "-" -> remember { scope.launch { settings.setSeenVersion(version) } }
        else -> ReleaseNotes.UpdateBanner(ReleaseNotes.changelog.take(1), { scope.launch { settings.setSeenVersion(version) } }, currentComposer, 0)
    }
}

/** Kind 5: the changelog screen's list (ReleaseNotes.ScreenTitle): each version, then its changes. */
class TransformLambda(private val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        for (entry in ReleaseNotes.changelog.filterIsInstance<ReleaseEntry>()) {
            list.item("changelog." + entry.version) { ChangelogListLambda(listOf(entry), 0).invoke(null, currentComposer, 0) }
        }
    }
}

/** Kind 5: the about section's 更新记录 opens the changelog screen (the settings page's third sub-screen). */
class ValueAction(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/**
 * Kind 25: the about section's 联系我们 writes to the support address through the link opener
 * (second; first is the context). Kind 20: the records list's course title follows the course
 * (first, with the group's key and name; second is the CourseGroup).
 */
@Suppress("UNCHECKED_CAST")
class CourseAction(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind == 20.toByte()) {
            val group = second as CourseGroup
            (first as (Any?, Any?) -> Any?).invoke(group.key, group.title)
        } else {
            (second as (String) -> Unit).invoke("mailto:support@mail.example")
        }
    }
}
