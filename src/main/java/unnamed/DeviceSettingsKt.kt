/*
 * Renders the devices-and-browsers settings section on the Compose runtime, plus the helpers it
 * uses to name devices and describe when they were last used. DevicesSection owns the state: it
 * keeps device and browser lists, the pair code, a generating flag, an error and the two
 * selections in remembered MutableState slots. It runs effects that load the lists, tick a clock
 * and create a first pair code, and it passes those states to the row, pair-code and sheet
 * composables. Each composable follows the same restart-group pattern: merge the caller's change
 * bits with its own comparisons, skip the body when nothing changed, then register a block that
 * re-invokes it with the same arguments. generatePairCode, loadDevicesAndBrowsers and
 * refreshDeviceList do the suspend work behind those effects and buttons.
 */
@file:JvmName("DeviceSettingsKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector as Transform3
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight as TextWeight
import androidx.compose.ui.text.style.TextDecoration
import kotlin.Pair as BlockLangPair
import kotlin.text.Regex as Validator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDimens as ThemeSpacing
import unnamed.ButtonVariant as ButtonKind
import unnamed.ColorScheme as AppColors
import unnamed.KotlinComposeCalls as ColumnPolicies
import unnamed.KotlinComposeCalls as ComposeNodeSetter
import unnamed.KotlinComposeCalls as Defaults
import unnamed.KotlinComposeCalls as DtsAudioUtils
import unnamed.KotlinComposeCalls as LayoutNodeKey
import unnamed.KotlinComposeCalls as TextBlocks
import unnamed.KotlinComposeCalls as UtilityHelpers
import unnamed.KotlinComposeCalls.CaptionLabel
import unnamed.KotlinComposeCalls.CaptionRowKey
import unnamed.KotlinComposeCalls.rememberScope
import unnamed.KotlinComposeCalls.runEffect
import unnamed.KotlinComposeCalls.startLoading
import unnamed.RowComponentsKt.detailRow
import unnamed.ScreenTemplatesKt.showTitledPanel
import unnamed.StyleCopy as RequestConfig2
import unnamed.TextUnits as MathUtils
import app.belsalor.core.AccountRole
import app.belsalor.core.Browser
import app.belsalor.core.CoreInterface
import app.belsalor.core.Device
import app.belsalor.core.mmss
import java.io.Serializable
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

// The names this file was written against, pointed at the real types and members.
private typealias ActionHandler = () -> Unit
private typealias Transform2 = (Any?) -> Unit
private typealias UiState = MutableState<Any?>
/**
 * The type every remembered effect object is cast to before it is handed to runEffect.
 */
private typealias EffectBlock = suspend CoroutineScope.() -> Unit

/**
 * Reorders the arguments to match Composer.shouldExecute(changed, flags): the first value is the
 * forced-recompose bit (bit 0 of the dirty mask), and the second is whether any parameter differs.
 */
private fun Composer.shouldExecute(parameter: Int, changed: Boolean): Boolean = shouldExecute(changed, parameter)

/**
 * Closes whatever was opened last: true pairs with startReusableNode to finish a layout node, and
 * false pairs with startReplaceableGroup. Calling it with the wrong flag breaks the group/node
 * nesting in the slot table.
 */
private fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/**
 * The composer's key hash is a Long; callers reduce it with hashCode() to get the Int stored on
 * the layout node.
 */
private val Composer.compoundKeyHash: Long get() = compositeKeyHashCode

private fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

/**
 * Write-only bridge: assigning a block registers it with updateScope so the runtime can re-run the
 * composable. Reading the property always throws.
 */
private var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

/**
 * Every remembered state in DevicesSection is created here, untyped, and cast back where it is
 * read.
 */
private fun UiHelpers.createState(value: Any?): MutableState<Any?> = mutableStateOf(value)

/**
 * Converts a fractional value with em(), returning the packed Long that the text-style calls take
 * for letter spacing and line height.
 */
private fun MathUtils.scaledSp(value: Double): Long = em(value)

private val buildRevision: Int = BuildInfo.revision

/**
 * Evaluated once when the file's class loads, and passed as one argument of the instruction text's
 * style copy in PairCodeContent.
 */
val codeLength: Int = UtilityHelpers.packThreeBytes(3, 4, 1)

/**
 * Keyed by Device.product. deviceDisplayName uses the value for a known key and otherwise falls
 * back to the device's own label.
 */
val productLabels: Map<String, String> = mapOf(
    BlockLangPair("classroom", "听记电脑版"),
    BlockLangPair("translate", "阅记"),
    BlockLangPair("ios", "听记 iPhone 版"),
    BlockLangPair("android", "听记安卓版"),
    BlockLangPair("windows", "听记 Windows 版"),
    BlockLangPair("mac", "听记 Mac 版")
)

// Matches the app-name prefix that device labels start with.
val labelPrefixPattern: Validator = Validator("^(Kai (Translate|Classroom)|阅记|听记电脑版|听记 (iPhone|iPad|Mac|Windows) 版|听记安卓版|听记|Belsalor|Yueji)\\s*(·\\s*|$)")

/**
 * Shows one browser session as a detail row: its trimmed label, a subtitle about web sign-in with
 * the last-used time, and a click action wrapped for the row's trailing content.
 */
fun BrowserRow(browser: Browser, selected: Boolean, onClick: ActionHandler, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-401372828)
    // Each parameter takes three bits, starting at bit 1: 4 means it changed and 2 means it did
    // not. Example: only selected differs, so the value is 2|32|128 plus the caller's bits.
    val dirty = changed or (if (composer.changedInstance(browser)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    // 0x93 keeps bit 0 and the low "same" bit of each parameter. The body is skipped only when the
    // result is exactly 146, meaning all three are unchanged and no forced recompose is requested.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // A blank or whitespace-only label falls back to the generic browser word, so the row
        // title is never empty.
        val label: String = browser.label.trim().toString().let { if (it.length == 0) "浏览器" else it }
        val tag = Modifier.testTag("settings.devices.browser." + browser.id)
        val lastSeenAt: String? = browser.lastSeenAt
        var updatedLabel: String? = null
        // Without a last-seen timestamp, the subtitle carries only the web-sign-in tag.
        if (lastSeenAt != null) {
            updatedLabel = formatLastUsed(lastSeenAt, Instant.now())
        }
        // Empty parts are dropped before joining, so an unparseable timestamp does not leave a
        // dangling " · " separator.
        val sub: String = listOf("网页登录", updatedLabel ?: "")
            .filter { it.length > 0 }
            .joinToString(" · ")
        // (dirty shl 12) and 0x70000 moves selected's bits (4–6) into bits 16–18, the slot of
        // detailRow's sixth argument. This lets detailRow skip work when the selection did not
        // change.
        detailRow(
            label,
            tag,
            sub,
            null,
            (false),
            selected,
            null,
            (false),
            DtsAudioUtils.rememberTransitionState(
                -2022354521,
                ActionDialogLambda(onClick, 2.toByte()),
                composer
            ),
            null,
            composer,
            ((dirty shl 12) and 0x70000) or 0x30000000,
            0,
            1496
        )
    } else {
        // Nothing changed, so the previous output in the slot table is kept unchanged.
        composer.skipToGroupEnd()
    }
    // Null when this call cannot be restarted on its own. Otherwise the block below re-invokes the
    // row with the original arguments and the caller's original change bits.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = RecomposeBlock(
            browser,
            selected,
            onClick,
            changed,
            1.toByte()
        )
    }
}

/**
 * Draws the pair code in large tabular digits inside an outlined, rounded box, with a countdown or
 * an expired notice underneath. It renders the code as expired once remainingMillis reaches zero
 * or below.
 */
fun PairCodeExpiry(code: String, remainingMillis: Long, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1391934410)
    val dirty = changed or (if (composer.changed(code)) 4 else 2) or (if (composer.changed(remainingMillis)) 32 else 16)
    // Two parameters give mask 0x13; 18 means both are unchanged with no forced pass.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val spacing = composer.consume(ThemeLocals.dimens) as ThemeSpacing
        // Zero counts as expired: a code with exactly 0 ms left is already drawn struck through.
        val active: Boolean = remainingMillis > 0L
        val shape = Controls.rounded(14.0f)
        val boxModifier = Paddings.padding(
            UtilityHelpers.withBackground(
                DtsAudioUtils.applyPaddingModifier(
                    DeviceSheets.outline(
                        SizeModifiers.FillMaxWidth,
                        colors.textPrimary,
                        shape
                    ),
                    shape
                ),
                colors.surface, RectangleShape
            ), 12.0f, 20.0f, 12.0f, 18.0f
        )
        // Children are stacked with 6 units between them. The policy is built before the node so
        // it can be installed on the node below.
        val column = ColumnPolicies.columnPolicy(
            UiHelpers.spacedBy(6.0f),
            Defaults.defaultAlignment,
            composer,
            54
        )
        val compoundKeyHash: Int = composer.compoundKeyHash.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalScope()
        val nodeModifier = UtilityHelpers.materializeModifier(composer, boxModifier)
        // Opens the column's layout node. A new node is created only on first insertion and reused
        // on later recompositions, and the node must be closed by endGroup(true).
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeKey.ctor)
        } else {
            composer.useNode()
        }
        // Installs the measure policy, composition locals, key hash and modifier on the node. All
        // of them are set on every pass, and the setter applies only values that differ.
        ComposeNodeSetter.set(Defaults.measurePolicy, composer, column)
        ComposeNodeSetter.set(Defaults.compositionLocals, composer, currentCompositionLocalMap)
        ComposeNodeSetter.set(Defaults.hash, composer, compoundKeyHash)
        ComposeNodeSetter.afterHash(composer)
        ComposeNodeSetter.set(Defaults.modifier, composer, nodeModifier)
        val tag = Modifier.testTag("settings.devices.pairCode")
        val codeFlags = dirty and 0xe
        // The semantics lambda captures the code, so it is rebuilt only when code's change bits
        // read exactly 4. Otherwise the cached one is reused.
        val codeChanged = codeFlags == 4
        var rememberedSemantics = composer.rememberedValue()
        if (codeChanged || rememberedSemantics === Composer.Empty) {
            rememberedSemantics = PairCodeSemantics(code, 5.toByte())
            composer.updateRememberedValue(rememberedSemantics)
        }
        val taggedModifier = tag.semantics(false, rememberedSemantics as Transform2)
        val weight = TextWeight(600)
        val tint = MathUtils.sp(28)
        // The "tnum" feature passed with these values asks the font for tabular figures, which
        // keeps digits at equal width so the code and the countdown do not shift as they change.
        val codeTracking = MathUtils.scaledSp(0.08)
        val accentWeight = MathUtils.scaledSp(1.15)
        // An expired code turns tertiary-coloured and gets a strike-through, and the countdown
        // line switches to the expired text.
        val accentColor = if (active) colors.textPrimary else colors.textTertiary
        val shannon = if (active) null else TextDecoration.LineThrough
        TextBlocks.speakableText(
            code,
            taggedModifier,
            DeviceSheets.codeStyle(
                accentColor,
                tint,
                weight,
                FontFamily.Default,
                "tnum",
                codeTracking,
                shannon,
                0,
                accentWeight,
                null,
                16641816
            ),
            null,
            0,
            false,
            0,
            0,
            null,
            composer,
            codeFlags,
            1016
        )
        // mmss formats the remaining milliseconds as a minutes:seconds string. Example: 90000 ms
        // gives the 1:30-style string, followed by the note that the code expires after that and
        // can be used once.
        TextBlocks.speakableText(
            if (active) mmss(remainingMillis.toULong()) + " 后失效 · 只能用一次" else "已失效，请重新生成",
            null,
            RequestConfig2.copy(
                (composer.consume(ThemeLocals.typography) as TextStyles).note,
                0L,
                0L,
                null,
                null,
                null,
                "tnum",
                0L,
                null,
                0,
                0,
                0L,
                null,
                null,
                0,
                16777151
            ),
            null,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            1018
        )
        // Closes the column node opened above.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = DrawLambda(
            code,
            remainingMillis,
            changed,
            3.toByte()
        )
    }
}

/**
 * Shows one signed-in device as a detail row. The title comes from deviceDisplayName, and the
 * subtitle is the device's own label with the app prefix stripped, joined with its last-used time.
 */
fun DeviceRow(device: Device, selected: Boolean, onClick: ActionHandler, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1348211732)
    val dirty = changed or (if (composer.changedInstance(device)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val label: String = deviceDisplayName(device)
        val tag = Modifier.testTag("settings.devices.row." + device.id)
        // Removes a leading app-name prefix and its "·" separator. Example: a label of prefix + "
        // · Office PC" becomes "Office PC", and a label that is only a prefix becomes empty and is
        // then filtered out of the subtitle.
        val label2: String = labelPrefixPattern.replace(device.label, "")
        val trimmedLabel: String = label2.trim().toString()
        val now = Instant.now()
        // Never-seen devices fall back to their creation time, so the subtitle still has a time.
        val lastUsed: String = device.lastSeenAt ?: device.createdAt
        val sub: String = listOf(trimmedLabel, formatLastUsed(lastUsed, now))
            .filter { it.length > 0 }
            .joinToString(" · ")
        val content: ComposableContent
        // The current device cannot be clicked: it gets a fixed trailing label instead of the
        // click action. The two branches use distinct group keys so that switching between them
        // does not mix up their remembered slots.
        if (device.current) {
            composer.startReplaceableGroup(1448181932)
            composer.endGroup(false)
            content = DeviceSheets.currentDeviceLabel
        } else {
            composer.startReplaceableGroup(1448658588)
            content = DtsAudioUtils.rememberTransitionState(
                -875972661,
                ActionDialogLambda(onClick, 3.toByte()),
                composer
            )
            composer.endGroup(false)
        }
        detailRow(
            label,
            tag,
            sub,
            null,
            (false),
            selected,
            null,
            (false),
            content,
            null,
            composer,
            (dirty shl 12) and 0x70000,
            0,
            1496
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = RecomposeBlock(
            device,
            selected,
            onClick,
            changed,
            2.toByte()
        )
    }
}

/**
 * Owns all state of the devices section. It creates the remembered states, starts the load, clock
 * and pair-code effects, builds the row list, renders the titled panel and, when a device or
 * browser is selected, its detail sheet.
 */
internal fun DevicesSection(gw: AccountManager, role: AccountRole, e: ActionHandler, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1438596423)
    // role is compared by ordinal, so a change of enum value sets bit 32 in its slot.
    val changed3 = changed or (if (composer.changed(gw)) 4 else 2) or (if (composer.changed(role.ordinal)) 32 else 16) or (if (composer.changedInstance(e)) 256 else 128)
    if (composer.shouldExecute(changed3 and 1, (changed3 and 0x93) != 146)) {
        val core = gw.core
        val empty = Composer.Empty
        // Remembered values are read in slot order: scope, devices, browsers, pair code,
        // generating, error, selected device, selected browser. Reordering or conditionally
        // skipping any of these reads would hand each state the wrong stored object.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = rememberScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as TaskScope
        val editFrom = composer.consume(TextStyles2.defaultStyle) as Transform2
        val emptyList = emptyList<Any?>()
        var rememberedDevices = composer.rememberedValue()
        if (rememberedDevices === empty) {
            rememberedDevices = UiHelpers.createState(emptyList)
            composer.updateRememberedValue(rememberedDevices)
        }
        val stateValue = rememberedDevices as UiState
        var rememberedBrowsers = composer.rememberedValue()
        if (rememberedBrowsers === empty) {
            rememberedBrowsers = UiHelpers.createState(emptyList)
            composer.updateRememberedValue(rememberedBrowsers)
        }
        val stateValue2 = rememberedBrowsers as UiState
        var rememberedPairCode = composer.rememberedValue()
        if (rememberedPairCode === empty) {
            rememberedPairCode = UiHelpers.createState(null)
            composer.updateRememberedValue(rememberedPairCode)
        }
        val stateValue3 = rememberedPairCode as UiState
        var rememberedGenerating = composer.rememberedValue()
        if (rememberedGenerating === empty) {
            rememberedGenerating = UiHelpers.createState(false)
            composer.updateRememberedValue(rememberedGenerating)
        }
        val stateValue4 = rememberedGenerating as UiState
        var rememberedError = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = UiHelpers.createState(null)
            composer.updateRememberedValue(rememberedError)
        }
        val stateValue5 = rememberedError as UiState
        var rememberedSelectedDevice = composer.rememberedValue()
        if (rememberedSelectedDevice === empty) {
            rememberedSelectedDevice = UiHelpers.createState(null)
            composer.updateRememberedValue(rememberedSelectedDevice)
        }
        val stateValue6 = rememberedSelectedDevice as UiState
        var rememberedSelectedBrowser = composer.rememberedValue()
        if (rememberedSelectedBrowser === empty) {
            rememberedSelectedBrowser = UiHelpers.createState(null)
            composer.updateRememberedValue(rememberedSelectedBrowser)
        }
        val stateValue7 = rememberedSelectedBrowser as UiState
        startLoading(false, e, composer, (changed3 shr 3) and 0x70, 1)
        val coreChanged = composer.changedInstance(core)
        // The loader captures core, so it is rebuilt when a different core instance arrives.
        // Otherwise the effect would keep refreshing through the old one.
        var rememberedLoader = composer.rememberedValue()
        if (coreChanged || rememberedLoader === empty) {
            rememberedLoader = DeviceListLoader(core, stateValue, stateValue2, null, 2.toByte())
            composer.updateRememberedValue(rememberedLoader)
        }
        runEffect(rememberedLoader as EffectBlock, composer, Unit)
        // The pair-code value is read before the effect so that it can be passed as that effect's
        // third argument. A new code therefore gives the pair-state effect a different key.
        val pairCodeInfo = stateValue3.value as PairCodeInfo?
        val pairStateChanged = composer.changedInstance(core) or composer.changed(editFrom)
        var rememberedPairState = composer.rememberedValue()
        if (pairStateChanged || rememberedPairState === empty) {
            rememberedPairState = PairStateLambda(core, editFrom, stateValue3, stateValue2, stateValue, null)
            composer.updateRememberedValue(rememberedPairState)
        }
        runEffect(rememberedPairState as EffectBlock, composer, pairCodeInfo)
        val now = Instant.now()
        val code = stateValue3.value as PairCodeInfo?
        var rememberedTicker = composer.rememberedValue()
        if (rememberedTicker === empty) {
            rememberedTicker = NowTicker(stateValue3, null, 13.toByte())
            composer.updateRememberedValue(rememberedTicker)
        }
        val ticker = rememberedTicker as EffectBlock
        var rememberedNow = composer.rememberedValue()
        // Seeded with the time of the first composition. Later values come from the producer
        // effect, keyed on the current pair code.
        if (rememberedNow === empty) {
            rememberedNow = UiHelpers.createState(now)
            composer.updateRememberedValue(rememberedNow)
        }
        val nowState = rememberedNow as UiState
        val tickerChanged = composer.changedInstance(ticker)
        var rememberedProducer = composer.rememberedValue()
        if (tickerChanged || rememberedProducer === empty) {
            rememberedProducer = ProducerEffect(ticker, nowState, null, 1.toByte())
            composer.updateRememberedValue(rememberedProducer)
        }
        runEffect(rememberedProducer as EffectBlock, composer, code)
        val roleFlags = changed3 and 0x70
        // roleFlags == 32 means the role's ordinal differs from the last pass. Together with a new
        // scope or core, it rebuilds the effect that may create an initial pair code.
        val initialChanged = (roleFlags == 32) or composer.changedInstance(scope) or composer.changedInstance(core)
        var rememberedInitial = composer.rememberedValue()
        if (initialChanged || rememberedInitial === empty) {
            rememberedInitial = InitialPairCodeEffect(role, scope, stateValue4, stateValue5, core, stateValue3, null)
            composer.updateRememberedValue(rememberedInitial)
        }
        runEffect(rememberedInitial as EffectBlock, composer, Unit)
        // The current device comes first, the rest are sorted together with the browsers.
        val currentDevices = (stateValue.value as List<Device>)
            .filter { it.current }
            .map { DeviceItem(it) }
        val otherDevices = (stateValue.value as List<Device>)
            .filter { !it.current }
            .map { DeviceItem(it) }
        val browserItems = (stateValue2.value as List<Browser>)
            .map { WebItem(it) }
        // The current device always comes first. The remaining devices and the browsers are merged
        // into one list and sorted together by SortComparator kind 9.
        val rows = currentDevices + (otherDevices + browserItems).sortedWith(SortComparator(9.toByte()))
        // rows is a newly concatenated list on every pass, so the identity check always reports a
        // change and the panel content lambda is rebuilt whenever this body runs.
        val contentChanged = (roleFlags == 32) or composer.changed(nowState) or composer.changedInstance(scope) or composer.changedInstance(core) or composer.changedInstance(rows)
        var rememberedContent = composer.rememberedValue()
        if (contentChanged || rememberedContent === empty) {
            rememberedContent = DevicesSectionLambda(role, scope, core, stateValue3, nowState, stateValue4, stateValue5, rows, stateValue6, stateValue7)
            composer.updateRememberedValue(rememberedContent)
        }
        // ((changed3 shl 3) and 0x1c00) moves e's bits (7–9) into the fourth argument's slot
        // (10–12). 0x186 marks the two literal strings, the first and third arguments, as static.
        showTitledPanel(
            "电脑和浏览器",
            null,
            "设置",
            e,
            null,
            null,
            null,
            null,
            false,
            null,
            0.0f,
            null,
            null,
            rememberedContent as Transform2,
            composer,
            ((changed3 shl 3) and 0x1c00) or 0x186,
            0,
            32754
        )
        // The detail sheet is shown only while a device is selected. The empty group in the null
        // branch keeps the slot structure the same shape in both cases.
        val selectedDevice = stateValue6.value as Device?
        if (selectedDevice == null) {
            composer.startReplaceableGroup(-2036022789)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-2036022788)
            val s: String = deviceDisplayName(selectedDevice)
            // The close action captures only the selection state, so it is remembered once and
            // never rebuilt.
            var close0 = composer.rememberedValue()
            if (close0 === empty) {
                close0 = PairSetter(stateValue6, 15.toByte())
                composer.updateRememberedValue(close0)
            }
            // The sheet content captures the selected device and the list states, so actions in
            // the sheet can update the lists and clear the selection.
            val sheet = DetailSheetLambda(selectedDevice, scope, core, editFrom, stateValue6, stateValue, stateValue2)
            CaptionRowKey(
                s,
                close0 as ActionHandler,
                false,
                null,
                null,
                false,
                DtsAudioUtils.rememberTransitionState(-144766655, sheet, composer),
                composer,
                1572912,
                60
            )
            composer.endGroup(false)
        }
        val selectedBrowser = stateValue7.value as Browser?
        if (selectedBrowser == null) {
            composer.startReplaceableGroup(-2035547156)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-2035547155)
            // Uses the same blank-label fallback as BrowserRow, so the sheet title matches the
            // row.
            val role2: String = selectedBrowser.label.trim().toString().let { if (it.length == 0) "浏览器" else it }
            var close2 = composer.rememberedValue()
            if (close2 === empty) {
                close2 = PairSetter(stateValue7, 16.toByte())
                composer.updateRememberedValue(close2)
            }
            CaptionRowKey(
                role2,
                close2 as ActionHandler,
                false,
                null,
                null,
                false,
                DtsAudioUtils.rememberTransitionState(
                    2133763952,
                    DetailSheetLambda(scope, core, editFrom, selectedBrowser, stateValue7, stateValue2, stateValue),
                    composer
                ),
                composer,
                1572912,
                60
            )
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Re-invokes the section with its original arguments when the runtime restarts this scope.
        endRestartGroup.block = SectionRecompose(
            gw,
            role,
            e,
            changed,
            4.toByte()
        )
    }
}

/**
 * Starts pair-code generation unless one is already running. The flag is set synchronously before
 * launch, so a second tap arriving before the task starts returns here, and the previous error is
 * cleared at the same time.
 */
fun generatePairCode(scope: TaskScope, generating: UiState, error: UiState, core: CoreInterface, pairCode: UiState) {
    if (generating.value as Boolean) {
        return
    }
    generating.value = true
    error.value = null
    scope.launch(block = PairCodeTask(core, pairCode, error, generating))
}

/**
 * Replaces both lists only after both fetches succeed. A failed cast or fetch leaves them as they
 * were.
 */
suspend fun loadDevicesAndBrowsers(core: CoreInterface, devices: UiState, browsers: UiState) {
    try {
        val result = refreshDeviceList(core) as BlockLangPair<*, *>
        val deviceList = result.first as List<*>
        val browserList = result.second as List<*>
        devices.value = deviceList
        browsers.value = browserList
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed refresh keeps the current lists.
    }
}

/**
 * Lays out the pair-code area. It shows the code with its countdown when one exists, then either
 * instructions while the code is live or the generate button when there is none or it has expired,
 * then any error and a note on admin sign-in.
 */
fun PairCodeContent(value: PairCodeInfo?, leftRowCount: Instant, generating: Boolean, error: String?, refresh: ActionHandler, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-374915879)
    val oneCandidate = changed or (if (composer.changedInstance(value)) 4 else 2) or (if (composer.changedInstance(leftRowCount)) 32 else 16) or (if (composer.changed(generating)) 256 else 128) or (if (composer.changed(error)) 2048 else 1024) or (if (composer.changedInstance(refresh)) 16384 else 8192)
    // Five parameters give mask 0x2493 (bit 0 plus the low bit of each slot). The body is skipped
    // only at 9362, when all five are unchanged.
    if (composer.shouldExecute(oneCandidate and 1, (oneCandidate and 0x2493) != 9362)) {
        // Remaining time is measured from the caller's clock value to the code's expiry. Example:
        // expiry 90 s after that instant gives 90000, and an expiry already in the past gives a
        // negative value and so an inactive code.
        val timeLeft: Long = if (value != null) Duration.between(leftRowCount, value.expiresAt).toMillis() else 0L
        val active: Boolean = value != null && timeLeft > 0L
        val fill = SizeModifiers.FillMaxWidth
        val padded = Paddings.paddingSymmetricWithDefaults(fill, 0.0f, 8.0f, 1)
        val column = ColumnPolicies.columnPolicy(
            UiHelpers.spacedBy(12.0f),
            Defaults.defaultAlignment,
            composer,
            48
        )
        val compoundKeyHash: Int = composer.compoundKeyHash.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalScope()
        val nodeModifier = UtilityHelpers.materializeModifier(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeKey.ctor)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(Defaults.measurePolicy, composer, column)
        ComposeNodeSetter.set(Defaults.compositionLocals, composer, currentCompositionLocalMap)
        ComposeNodeSetter.set(Defaults.hash, composer, compoundKeyHash)
        ComposeNodeSetter.afterHash(composer)
        ComposeNodeSetter.set(Defaults.modifier, composer, nodeModifier)
        if (value != null) {
            composer.startReplaceableGroup(1500225532)
            // Passing 0 as the change bits makes PairCodeExpiry compare both arguments itself.
            PairCodeExpiry(value.code, timeLeft, composer, 0)
        } else {
            composer.startReplaceableGroup(-737624737)
        }
        composer.endGroup(false)
        // While a code is valid, the button is replaced by instructions, so a new code can be
        // requested only once there is none or the current one has expired.
        if (active) {
            composer.startReplaceableGroup(-737597736)
            TextBlocks.speakableText(
                "在电脑上的听记或浏览器里的阅记，点登录框下面的「用配对码」，输入这个配对码",
                fill,
                RequestConfig2.copy(
                    (composer.consume(ThemeLocals.typography) as TextStyles).body,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    0,
                    MathUtils.scaledSp(1.7),
                    null,
                    null,
                    codeLength,
                    14516223
                ),
                null,
                0,
                false,
                0,
                0,
                null,
                composer,
                54,
                1016
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-737324595)
            // The label shows the in-progress text while generating, the regenerate text when a
            // code exists, and the generate text otherwise. The icon follows the same existence
            // test.
            val label: String = if (generating) "正在生成" else if (value != null) "重新生成" else "生成配对码"
            val tag = fill.testTag("settings.devices.generate")
            val needed: Transform3 =
                if (value != null) DeviceSheets.regenerateIcon.value as Transform3 else DeviceSheets.generateIcon.value as Transform3
            val enabled: Boolean = !generating
            // ((oneCandidate shr 9) and 0x70) forwards refresh's bits to the button's second
            // argument, and 0xd80 marks the tag and kind arguments static. The second mask carries
            // generating's bits into the twelfth argument's slot.
            unnamed.UtilityHelpers.variantButton(
                label,
                refresh,
                tag,
                ButtonKind.Primary,
                needed,
                enabled,
                0.0f,
                0.0f,
                null,
                0.0f,
                null,
                generating,
                null,
                0.0f,
                composer,
                ((oneCandidate shr 9) and 0x70) or 0xd80,
                (oneCandidate shr 3) and 0x70,
                14272
            )
            composer.endGroup(false)
        }
        // The error caption appears only for a non-null message; ((oneCandidate shr 9) and 0xe)
        // forwards error's change bits to it.
        if (error != null) {
            composer.startReplaceableGroup(1500251439)
            CaptionLabel(
                error,
                "settings.devices.error",
                null,
                composer,
                ((oneCandidate shr 9) and 0xe) or 0x30,
                4
            )
        } else {
            composer.startReplaceableGroup(-736803361)
        }
        composer.endGroup(false)
        TextBlocks.speakableText(
            "管理员不能用名字登录电脑和浏览器，要用配对码。",
            fill,
            (composer.consume(ThemeLocals.typography) as TextStyles).note,
            null,
            0,
            false,
            0,
            0,
            null,
            composer,
            54,
            1016
        )
        // Closes the column node opened above.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = PairContentRecompose(
            value,
            leftRowCount,
            generating,
            error,
            refresh,
            changed
        )
    }
}

/**
 * Renders the fixed "this device" tag in the secondary text colour; it is used as the trailing
 * content of the current device's row.
 */
fun CurrentDeviceRow(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(958412546)
    // With no parameters, the body runs only when the caller passes non-zero change bits.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        TextBlocks.speakableText(
            "这台设备",
            Paddings.paddingWithDefaults(Modifier, 0.0f, 0.0f, 10.0f, 0.0f, 11),
            RequestConfig2.copy(
                (composer.consume(ThemeLocals.typography) as TextStyles).ui,
                (composer.consume(ThemeLocals.colors) as AppColors).textSecondary,
                0L,
                null,
                null,
                null,
                null,
                0L,
                null,
                0,
                0,
                0L,
                null,
                null,
                0,
                16777214
            ),
            null,
            0,
            false,
            1,
            0,
            null,
            composer,
            1572918,
            952
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = LabelRecompose(changed, 10.toByte())
    }
}

/**
 * Tries a strict instant with a trailing "Z" first, then a date-time with an explicit offset such
 * as "+08:00". It returns null when neither parse succeeds.
 */
fun parseInstant(lastUsed: String): Instant? {
    var date: Instant? = runCatching { Instant.parse(lastUsed) }.getOrNull()
    if (date == null) {
        date = runCatching { OffsetDateTime.parse(lastUsed).toInstant() }.getOrNull()
    }
    return date
}

/**
 * An iOS device whose label contains the tablet variant name is shown with that name, because the
 * product map has one label for all iOS devices. An unknown product returns the raw label.
 */
fun deviceDisplayName(device: Device): String {
    if (device.product == "ios" && device.label.contains("听记 iPad 版", false)) {
        return "听记 iPad 版"
    }
    val name: String = productLabels[device.product] ?: return device.label
    return name
}

/**
 * Rounds the elapsed time to whole minutes and chooses a phrase. Example: 90 s gives 1.5, which
 * rounds to 2 and reads as "2 minutes ago"; 119 min becomes round(1.98) = 2 hours. A day or more
 * shows month/day in the system zone, and an unparseable timestamp returns an empty string.
 */
fun formatLastUsed(lastUsed: String, instant: Instant): String {
    val date: Instant? = parseInstant(lastUsed)
    if (date == null) {
        return ""
    } else {
        val min: Long = Math.round(Duration.between(date, instant).toMillis() / 60000.0)
        return when {
            // Timestamps in the future give a negative count and also fall into the "just now"
            // case.
            min < 2L -> "刚刚在用"
            min < 60L -> "$min 分钟前用过"
            min < 1440L -> "${Math.round(min / 60.0)} 小时前用过"
            else -> {
                val zoned: ZonedDateTime = date.atZone(ZoneId.systemDefault())
                "${zoned.monthValue}/${zoned.dayOfMonth} 用过"
            }
        }
    }
}

/**
 * Devices are refreshed first and browsers afterwards, in sequence. The two results are returned
 * as a Pair, which is Serializable; loadDevicesAndBrowsers casts it back.
 */
suspend fun refreshDeviceList(j: CoreInterface): Serializable {
    val devices = j.refreshDevices()
    // Browsers are fetched on the worker context once the devices are refreshed.
    val browsers = withContext(Dispatchers.IO, CachedDataLoader(j, null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
    return BlockLangPair(devices, browsers)
}
