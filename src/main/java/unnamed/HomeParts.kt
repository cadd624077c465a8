@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.LongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog
import app.belsalor.core.Account
import app.belsalor.core.CoreException
import app.belsalor.core.CoreInterface
import app.belsalor.core.Home
import app.belsalor.core.LocalRecording
import app.belsalor.core.RecordQuery
import app.belsalor.core.RecordSummary
import app.belsalor.core.Line
import app.belsalor.core.Scene
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home screen's loaded state: the load error ("" when none), the home figures and the recent records. */
class RecordingCallbacks(
    @JvmField val errorMessage: MutableState<String>,
    @JvmField val preparedSession: MutableState<Home?>,
    @JvmField val recentSessions: MutableState<List<RecordSummary>?>,
)

/** How many recent records the home list shows. */
private const val RECENT_COUNT = 5u

/**
 * Loads the home figures and the recent records: what the core has cached first, then the
 * server's answer; a failure leaves the cached values and sets the error text the retry shows.
 */
suspend fun reloadHome(callbacks: RecordingCallbacks, core: CoreInterface) {
    val query = RecordQuery(limit = RECENT_COUNT)
    withContext(Dispatchers.IO) { core.cachedHome() }?.let { callbacks.preparedSession.value = it }
    callbacks.recentSessions.value = withContext(Dispatchers.IO) { core.cachedRecords(query) }
    try {
        val home = withContext(Dispatchers.IO) { core.refreshHome() }
        val recent = withContext(Dispatchers.IO) { core.refreshRecords(query) }
        callbacks.preparedSession.value = home
        callbacks.recentSessions.value = recent
        callbacks.errorMessage.value = ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        callbacks.errorMessage.value = ErrorMessages.describe("加载失败", e)
    }
}

/**
 * RecordingBlock kind 5's job (kind 2), the home card's load: the account (its caption time, for
 * the allowance line), the home and its records are (re)loaded.
 */
internal class DayReloadJob(
    private val callbacks: RecordingCallbacks,
    private val core: CoreInterface,
    private val manager: AccountManager,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Beside the home's load, so a slow account call doesn't hold the card back.
        scope.launch { manager.refreshAccount() }
        reloadHome(callbacks, core)
    }
}

/** A DisposableEffect's result with nothing to undo (RecordingBlock kind 5). */
class NothingToDispose : DisposableEffectResult {
    override fun dispose() {}
}

/** The home's retry after a failed load (ConfirmDialogAction kind 1 too: reload after a record changed). */
internal class ConfirmDialogAction(
    private val scope: CoroutineScope,
    private val callbacks: RecordingCallbacks,
    private val core: CoreInterface,
    private val manager: AccountManager,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { reloadHome(callbacks, core) }
    }
}

/** A record the home list asked to delete (long press on a recent record). */
class PendingDialog(@JvmField val record: RecordSummary)

/** Clears the pending dialog (kind 17). */
class DismissDialogAction(private val state: MutableState<PendingDialog?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        state.value = null
    }
}

/**
 * A scene button's start: 听课 (kind 2) or 对话 (kind 3) hands its scene to the start callback.
 * Kind 13, a line menu's 复制 (PageContentLambda kind 6), hands the line and its report record to the copy callback.
 */
class SceneStartAction private constructor(private val onStart: Function<*>, private val line: Line?, private val record: ReportRecord?, private val kind: Byte) : () -> Unit {
    constructor(onStart: (Scene) -> Unit, kind: Byte) : this(onStart, null, null, kind)
    constructor(line: Line, onCopy: (Line, ReportRecord) -> Unit, record: ReportRecord, kind: Byte) : this(onCopy, line, record, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 13) (onStart as (Line, ReportRecord) -> Unit)(line!!, record!!)
        else (onStart as (Scene) -> Unit)(if (kind.toInt() == 2) Scene.LECTURE else Scene.TALK)
    }
}

/** The card's overlay content: the bottom action bar. */
class HomeBodyContent(
    private val captionUiState: CaptionUiState?, private val localRecording: LocalRecording?, private val caption: String?,
    private val buyLabel: String?, private val onBuy: () -> Unit, private val onPlay: (Any?) -> Unit,
    private val onCancel: () -> Unit, private val onPause: (Any?) -> Unit, private val onFinish: (Any?) -> Unit,
    private val onStop: () -> Unit,
) : (Composer, Int) -> Unit {
    // The bar aligns itself to the bottom of the panel's area.
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) {
            HomeAllowanceKt.RecordingActions(
                this, captionUiState, localRecording, caption, buyLabel, onBuy, onPlay, onCancel, onPause, onFinish, onStop,
                currentComposer, 6,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            (content as (Composer, Int) -> Unit)(composer, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The card's top-bar action: an icon button for the action the root gave (kind 3). */
class ActionIconContent(private val action: () -> Unit, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            ScreenTemplatesKt.showIconButton(AppIcons.trailingArrow.value, "更多", action, Modifier, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * The home list's sections that SuspendLambda2 kind 1 adds and no first-commit class draws: the
 * auto-ended notice, the recent title and the recent records with their keys.
 */

/** ContentScopeDsl.section: a section of the home list, kept at the content inset as the panel's title is. */
object ContentScopeDsl {
    @JvmStatic
    fun section(scope: LazyListScope, key: Any, content: @Composable LazyItemScope.() -> Unit) = scope.item(key) {
        Box(Modifier.padding(horizontal = Dp(InsetHelpers.contentInsets(currentComposer).horizontal))) { content(this@item) }
    }
}

/** The notice that a recording ended by itself ([text]); 知道了 runs [onDone] (kind 0). */
class AutoEndedLambda(private val text: String, private val onDone: () -> Unit, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val colors = ThemeLocals.colors.current
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("home.autoEnded"), verticalAlignment = Alignment.CenterVertically) {
            BasicText(text, Modifier.weight(1f), style = ThemeLocals.typography.current.body.copy(color = Color(colors.textPrimary.toULong())))
            BasicText(
                "知道了", Modifier.clickable(onClick = onDone).padding(8.dp).testTag("home.autoEnded.ok"),
                style = ThemeLocals.typography.current.body.copy(color = Color(colors.accent.toULong())),
            )
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** The title over the recent records; 全部 (shown when there are some) runs [onShowAll]. */
class RecentTitleLambda(private val records: List<*>?, private val onShowAll: () -> Unit) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        val colors = ThemeLocals.colors.current
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText("最近", Modifier.weight(1f), style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
            if (!records.isNullOrEmpty()) {
                BasicText(
                    "全部", Modifier.clickable(onClick = onShowAll).padding(8.dp).testTag("home.recent.all"),
                    style = ThemeLocals.typography.current.body.copy(color = Color(colors.accent.toULong())),
                )
            }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** A recent record's key: its id (kind 2). */
class RecentKeyLambda(private val records: List<*>, private val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = (records[index] as RecordSummary).id
}

/**
 * The [index]-th recent record: a tap hands it to [onOpen], a long press asks to delete it (the
 * pending dialog).
 */
class RecentItemLambda(
    private val records: List<*>, private val onOpen: (Any?) -> Unit, private val pending: MutableState<PendingDialog?>,
) : (Any?, Int, Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun row(index: Int) {
        val record = records[index] as RecordSummary
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        Column(
            Modifier.fillMaxWidth().heightIn(min = 52.dp)
                .combinedClickable(onLongClick = { pending.value = PendingDialog(record) }) { onOpen(record) }
                .padding(horizontal = Dp(InsetHelpers.contentInsets(currentComposer).horizontal), vertical = 8.dp).testTag("home.record"),
        ) {
            BasicText(record.title.ifBlank { HomeUtils.sceneLabel(record.scene) }, style = typography.rowTitle.copy(color = Color(colors.textPrimary.toULong())), maxLines = 1)
            val meta = listOf(record.course, app.belsalor.core.hms(record.durationMs)).filter { it.isNotBlank() }.joinToString(" · ")
            BasicText(meta, style = typography.meta.copy(color = Color(colors.textSecondary.toULong())), maxLines = 1)
        }
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = SettingsPage.compose({ row(index) }, composer, changed)
}

/** The pending dialog of the home list: deleting a recent record, then the home reloads. */
internal object HomeDialogs {
    @JvmStatic
    @Composable
    fun pendingDialog(manager: AccountManager, dialog: PendingDialog?, onDismiss: (Any?) -> Unit, onChanged: () -> Unit) {
        val scope = rememberCoroutineScope()
        if (dialog == null) return
        val context = LocalContext.current
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        Dialog(onDismissRequest = { onDismiss(null) }) {
            Column(Modifier.padding(20.dp).testTag("home.delete")) {
                BasicText("删除这条记录？", style = typography.rowTitle.copy(color = Color(colors.textPrimary.toULong())))
                BasicText(
                    RecordDeleteWarning.deleteWarningText(dialog.record),
                    Modifier.padding(vertical = 12.dp), style = typography.body.copy(color = Color(colors.textSecondary.toULong())),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    BasicText("取消", Modifier.clickable { onDismiss(null) }.padding(8.dp), style = typography.body)
                    BasicText(
                        "删除",
                        Modifier.clickable {
                            scope.launch {
                                try {
                                    withContext(Dispatchers.IO) { manager.core.deleteRecord(dialog.record.id) }
                                    onChanged()
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    Toast.makeText(context, ErrorMessages.describe("删除失败", e), Toast.LENGTH_SHORT).show()
                                }
                                onDismiss(null)
                            }
                        }.padding(8.dp).testTag("home.delete.confirm"),
                        style = typography.body.copy(color = Color(colors.accent.toULong())),
                    )
                }
            }
        }
    }
}

/** The screen's width class and content width, in dp. */
class ScreenMetrics(@JvmField val compact: Boolean, @JvmField val maxContentWidth: Float, @JvmField val horizontalPadding: Float)

object ScreenMetricsProvider {
    @JvmStatic
    fun rememberScreenMetrics(composer: Composer): ScreenMetrics {
        val width = composer.consume(LocalConfiguration).screenWidthDp
        return ScreenMetrics(width < 600, 640f, InsetHelpers.contentInsets(composer).horizontal)
    }
}

/** The app's font variants; their font files are not in this build, so each is the system family. */
enum class FontVariant { Ui, Num, Orig }

object Fonts {
    @JvmField val DEFAULT: FontFamily = FontFamily.Default

    @JvmStatic
    fun family(variant: FontVariant): FontFamily = FontFamily.Default
}

/** A number style: size (packed sp), line height (em), weight, font variant, letter spacing (em), tabular digits. */
class NumberStyleSpec(
    @JvmField val fontSize: Long, @JvmField val lineHeight: Float, @JvmField val weight: Int,
    @JvmField val variant: FontVariant, @JvmField val letterSpacing: Float, @JvmField val tabular: Boolean,
)

/** The type sizes the home card reads (packed sp). */
class ThemeSizes(
    @JvmField val buttonFontSize: Long = TextUnits.sp(15),
    @JvmField val unitFontSize: Long = TextUnits.sp(13),
    @JvmField val numberFontSize: Long = TextUnits.sp(28),
) {
    companion object {
        @JvmField
        val LocalSizes: ProvidableCompositionLocal<ThemeSizes> = staticCompositionLocalOf { ThemeSizes() }
    }
}

/** Home's icons: the three scenes and the forward arrow (24 dp line icons, tinted where shown). */
object HomeIcons {
    private fun icon(name: String, block: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
            pathBuilder = block,
        ).build()

    @JvmField val Lecture: Lazy<ImageVector> = lazy { icon("lecture") { moveTo(4f, 6f); lineTo(20f, 6f); moveTo(4f, 12f); lineTo(16f, 12f); moveTo(4f, 18f); lineTo(12f, 18f) } }
    @JvmField val Talk: Lazy<ImageVector> = lazy { icon("talk") { moveTo(4f, 5f); lineTo(20f, 5f); lineTo(20f, 16f); lineTo(10f, 16f); lineTo(5f, 20f); lineTo(5f, 16f); lineTo(4f, 16f); close() } }
    @JvmField val Watch: Lazy<ImageVector> = lazy { icon("watch") { moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 17f); lineTo(3f, 17f); close(); moveTo(8f, 21f); lineTo(16f, 21f) } }
    @JvmField val Forward: Lazy<ImageVector> = AppIcons.trailingArrow
}

/** Display helpers for the home card's lines. */
object TextHelpers {
    /** A line for display: a number keeps its unit on the same line (no-break space between them). */
    @JvmStatic
    fun formatLine(text: String): String = text.replace(Regex("(\\d) (\\S)"), "$1\u00A0$2")

    @JvmStatic
    fun formatAllowance(text: String): String = formatLine(text)

    @JvmStatic
    @Composable
    fun annotatedText(text: AnnotatedString, modifier: Modifier?, style: TextStyle, maxLines: Int, overflow: Int) {
        BasicText(text, modifier ?: Modifier, style, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
    }
}

/** Small helpers the home card reads. */
object HomeUtils {
    /** The store an account's plan came from when it is not this app's ("" or null: this app's). */
    @JvmStatic
    fun externalAccount(account: Account): String? = account.planVia?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun captionAllowanceMs(account: Account): Long? = account.captionRemainingMs?.toLong()

    @JvmStatic
    fun colors(composer: Composer): ColorScheme = composer.consume(ThemeLocals.colors)

    @JvmStatic
    fun typography(composer: Composer): TextStyles = composer.consume(ThemeLocals.typography)

    @JvmStatic
    fun sceneLabel(scene: Scene): String = when (scene) {
        Scene.LECTURE -> "听课"
        Scene.TALK -> "对话"
        Scene.WATCH -> "看剧"
    }

    /** SpanStyle with the arguments the callers give (colour, size, weight, family, features, decoration); the rest stay default. */
    @JvmStatic
    fun spanStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        featureSettings: String?, letterSpacing: Long, baselineShift: Any?, geometric: Any?, localeList: Any?, background: Long,
        decoration: Any?, shadow: Any?, mask: Int,
    ): SpanStyle = SpanStyle(
        color = Color(color.toULong()), fontSize = StyleCopy.textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        fontFeatureSettings = featureSettings, textDecoration = decoration as androidx.compose.ui.text.style.TextDecoration?,
    )

    @JvmStatic
    fun numberStyle(spec: NumberStyleSpec, color: Long): TextStyle = TextStyle(
        color = Color(color.toULong()), fontSize = StyleCopy.textUnit(spec.fontSize), fontWeight = FontWeight(spec.weight),
        fontFamily = Fonts.family(spec.variant), lineHeight = spec.lineHeight.em, letterSpacing = spec.letterSpacing.em,
        fontFeatureSettings = if (spec.tabular) "tnum" else null,
    )

    /** The bar's own insets: it rises above the keyboard. */
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, mask: Int): Modifier = modifier.imePadding()

    /** The bar's backdrop: the panel's layer tint behind it, when the panel gives one. */
    @JvmStatic
    fun backdrop(modifier: Modifier, state: LayerState?, shape: Any?, mask: Int): Modifier =
        if (state == null) modifier else LayerEffects.layer(modifier, state, { 1f }, 0)

    /** A clock that ticks each second while composed (elapsedRealtime, ms). */
    @JvmStatic
    @Composable
    fun collectPosition(state: CaptionUiState): LongState {
        val now = remember { mutableLongStateOf(android.os.SystemClock.elapsedRealtime()) }
        LaunchedEffect(Unit) {
            while (true) {
                delay(1000)
                now.longValue = android.os.SystemClock.elapsedRealtime()
            }
        }
        return now
    }
}

/** The semantics of the lost-recording notice (kind 9): announced when it appears. */
class LostNoticeSemantics(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}

/** Sets a node's content description to the raw text (kinds 7, 8). */
class ContentDescriptionSetter(private val text: String, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

