@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.belsalor.core.AccountRole
import app.belsalor.core.Browser
import app.belsalor.core.CoreInterface
import app.belsalor.core.Device
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A pair code shown on this device and when it stops working (kind 4 of the pair-code task sets it). */
data class PairCodeInfo(val code: String, val expiresAt: Instant)

/** A row of the devices list: a signed-in device or a browser (WebItem), with the time it was last used (EPOCH when unknown). */
interface DeviceListRow {
    val lastSeen: Instant
    val isOnline: Boolean get() = false
}

class DeviceItem(@JvmField val device: Device) : DeviceListRow {
    override val lastSeen: Instant get() = parseInstant(device.lastSeenAt ?: device.createdAt) ?: Instant.EPOCH
}

/** The restart blocks of the devices composables: each re-runs its function with the first arguments. */
class RecomposeBlock(
    @JvmField val item: Any,
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 1) {
            BrowserRow(item as Browser, selected, onClick, composer, changed or 1)
        } else {
            DeviceRow(item as Device, selected, onClick, composer, changed or 1)
        }
    }
}

internal class SectionRecompose(
    @JvmField val manager: AccountManager,
    @JvmField val role: AccountRole,
    @JvmField val onBack: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = DevicesSection(manager, role, onBack, composer, changed or 1)
}

class PairContentRecompose(
    @JvmField val value: PairCodeInfo?,
    @JvmField val now: Instant,
    @JvmField val generating: Boolean,
    @JvmField val error: String?,
    @JvmField val refresh: () -> Unit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PairCodeContent(value, now, generating, error, refresh, composer, changed or 1)
}

class LabelRecompose(@JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CurrentDeviceRow(changed or 1, composer)
}

/** Kind 5: the pair code is read out one character at a time. */
class PairCodeSemantics(@JvmField val code: String, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = code.toList().joinToString(" ")
    }
}

/** Kinds 15, 16: closes the device or browser sheet. */
class PairSetter(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}

/** The devices list's first load: the cached lists at once, then the refreshed ones. */
class DeviceListLoader(
    @JvmField val core: CoreInterface,
    @JvmField val devices: MutableState<Any?>,
    @JvmField val browsers: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            devices.value = withContext(Dispatchers.IO) { core.cachedDevices() }
            browsers.value = withContext(Dispatchers.IO, CachedDataLoader(core, null, 0) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // No cache yet: the refresh below fills the lists.
        }
        loadDevicesAndBrowsers(core, devices, browsers)
    }
}

/**
 * While a pair code is shown, the lists are refreshed every few seconds, so the desktop or browser
 * that used it appears; a code is used once, so it is put away when one has joined.
 */
class PairStateLambda(
    @JvmField val core: CoreInterface,
    @JvmField val onMessage: (Any?) -> Unit,
    @JvmField val pairCode: MutableState<Any?>,
    @JvmField val browsers: MutableState<Any?>,
    @JvmField val devices: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = pairCode.value as PairCodeInfo? ?: return
        fun count() = (devices.value as List<*>).size + (browsers.value as List<*>).size
        val before = count()
        while (Instant.now().isBefore(info.expiresAt)) {
            delay(5000L)
            loadDevicesAndBrowsers(core, devices, browsers)
            if (count() > before) {
                pairCode.value = null
                return
            }
        }
    }
}

/** Kind 13: the clock the pair code's countdown reads, ticking each second while a code is shown. */
class NowTicker(
    @JvmField val pairCode: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (MutableState<Any?>) -> Unit {
    override suspend fun invoke(now: MutableState<Any?>) {
        while (true) {
            now.value = Instant.now()
            if (pairCode.value == null) {
                return
            }
            delay(1000L)
        }
    }
}

/** Kind 1: produceState's effect, running [producer] on the state it fills. */
class ProducerEffect(
    @JvmField val producer: Any,
    @JvmField val state: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (producer as suspend (MutableState<Any?>) -> Unit)(state)
}

/** An owner (admin) signs desktops and browsers in with pair codes only, so one is made on opening. */
class InitialPairCodeEffect(
    @JvmField val role: AccountRole,
    @JvmField val scope: CoroutineScope,
    @JvmField val generating: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val core: CoreInterface,
    @JvmField val pairCode: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        if (role == AccountRole.OWNER && pairCode.value == null) {
            generatePairCode(scope, generating, error, core, pairCode)
        }
    }
}

/** The pair-code request (MultiActionContinuation kind 4): the code, or a message when it fails. */
class PairCodeTask(
    @JvmField val core: CoreInterface,
    @JvmField val codeState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val code = core.pairCode()
            val expiresAt = code.expiresAt
            var expiry: Instant? = if (expiresAt == null) null else parseInstant(expiresAt)
            // Without a usable expiry from the server the code is shown for ten minutes.
            if (expiry == null) {
                expiry = Instant.now().plusSeconds(600L)
            }
            codeState.value = PairCodeInfo(code.code, expiry)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (!ErrorMessages.isCancelled(error)) {
                errorState.value = ErrorMessages.describe("配对码生成失败，请重试", error)
            }
        } finally {
            busy.value = false
        }
    }
}

/** ActionCoroutine's sign-out calls refresh the lists this way after a failure. */
internal suspend fun refreshDeviceList(core: CoreInterface, devices: MutableState<List<Device>>, browsers: MutableState<List<Browser>>) =
    loadDevicesAndBrowsers(core, devices as MutableState<Any?>, browsers as MutableState<Any?>)

/** The titled panel's list: the rows, then the pair-code panel. */
class DevicesSectionLambda(
    @JvmField val role: AccountRole,
    @JvmField val scope: CoroutineScope,
    @JvmField val core: CoreInterface,
    @JvmField val pairCode: MutableState<Any?>,
    @JvmField val now: MutableState<Any?>,
    @JvmField val generating: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val rows: List<DeviceListRow>,
    @JvmField val selectedDevice: MutableState<Any?>,
    @JvmField val selectedBrowser: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        for (row in rows) {
            when (row) {
                is DeviceItem -> list.item("device." + row.device.id) {
                    DeviceRow(row.device, selectedDevice.value == row.device, { selectedDevice.value = row.device }, currentComposer, 0)
                }
                is WebItem -> list.item("browser." + row.browser.id) {
                    BrowserRow(row.browser, selectedBrowser.value == row.browser, { selectedBrowser.value = row.browser }, currentComposer, 0)
                }
            }
        }
        list.item("pairCode") {
            PairCodeContent(
                pairCode.value as PairCodeInfo?, now.value as Instant, generating.value as Boolean, error.value as String?,
                { generatePairCode(scope, generating, error, core, pairCode) }, currentComposer, 0,
            )
        }
    }
}

/** The sheet of one device or browser (ScreenComposable modes 1 and 2): what it is and 让这台设备退出, which signs it out. */
class DetailSheetLambda private constructor(
    @JvmField val device: Device?,
    @JvmField val browser: Browser?,
    @JvmField val scope: CoroutineScope,
    @JvmField val core: CoreInterface,
    @JvmField val onMessage: (Any?) -> Unit,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val devices: MutableState<Any?>,
    @JvmField val browsers: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    constructor(
        device: Device, scope: CoroutineScope, core: CoreInterface, onMessage: (Any?) -> Unit,
        selected: MutableState<Any?>, devices: MutableState<Any?>, browsers: MutableState<Any?>,
    ) : this(device, null, scope, core, onMessage, selected, devices, browsers)

    constructor(
        scope: CoroutineScope, core: CoreInterface, onMessage: (Any?) -> Unit, browser: Browser,
        selected: MutableState<Any?>, browsers: MutableState<Any?>, devices: MutableState<Any?>,
    ) : this(null, browser, scope, core, onMessage, selected, devices, browsers)

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Body() {
        val typography = ThemeLocals.typography.current
        val colors = ThemeLocals.colors.current
        // Modes 1 and 2: a device's label without its app-name prefix (none when nothing is left); a browser has none.
        val detail = if (device != null) labelPrefixPattern.replace(device.label, "").trim() else ""
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (detail.isNotEmpty()) BasicText(detail, style = typography.body.copy(color = Color(colors.textSecondary.toULong())))
            Controls.actionButton("让这台设备退出", {
                selected.value = null
                scope.launch {
                    if (device != null) {
                        signOutDevice(core, device, onMessage, devices as MutableState<List<Device>>, browsers as MutableState<List<Browser>>)
                    } else {
                        signOutBrowser(core, browser!!, onMessage, browsers as MutableState<List<Browser>>, devices as MutableState<List<Device>>)
                    }
                }
            }, Modifier.fillMaxWidth().testTag("settings.devices.leave"), ButtonVariant.Primary)
        }
    }
}

/** The devices screen's composables with no other home. */
object DeviceSheets {
    /** The trailing mark of the current device's row ("这台设备"). */
    @JvmField
    val currentDeviceLabel: ComposableLambda = composableLambdaInstance(958412547, false) { composer: Composer, changed: Int ->
        CurrentDeviceRow(changed, composer)
    }

    /** A sheet over the screen: a scrim that closes it, and a panel at the bottom with [title] and [content]. */
    @JvmStatic
    @Composable
    fun sheet(title: String, onClose: () -> Unit, content: ComposableLambda) {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        Box(
            Modifier.fillMaxSize().background(Color(colors.scrim.toULong()))
                .clickable(remember { MutableInteractionSource() }, null, onClick = onClose).testTag("sheet.scrim"),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                Modifier.fillMaxWidth().clickable(remember { MutableInteractionSource() }, null) {}
                    .background(Color(colors.surface.toULong()), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .navigationBarsPadding().padding(20.dp).testTag("sheet"),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                BasicText(title, style = typography.title.copy(color = Color(colors.textPrimary.toULong())))
                content(currentComposer, 0)
            }
        }
    }

    /** The pair code's box edge: a 1 dp line in [color]. */
    @JvmStatic
    fun outline(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.border(1.dp, Color(color.toULong()), shape)

    /** The pair code's style: tabular figures, tracked out, struck through once it has expired. */
    @JvmStatic
    fun codeStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily, fontFeatureSettings: String, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, unused: Any?, mask: Int,
    ): TextStyle = TextStyle(
        color = Color(color.toULong()), fontSize = StyleCopy.textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings, letterSpacing = StyleCopy.textUnit(letterSpacing), textDecoration = textDecoration,
        lineHeight = StyleCopy.textUnit(lineHeight),
    )

    /** The pair-code button's icons: a plus before the first code, a circling arrow to make a new one. */
    @JvmField
    val generateIcon: Lazy<ImageVector> = lazy {
        ImageVector.Builder("generate", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
        ) {
            moveTo(12f, 5f)
            lineTo(12f, 19f)
            moveTo(5f, 12f)
            lineTo(19f, 12f)
        }.build()
    }

    @JvmField
    val regenerateIcon: Lazy<ImageVector> = lazy {
        ImageVector.Builder("regenerate", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
        ) {
            moveTo(19f, 12f)
            arcTo(7f, 7f, 0f, true, true, 16.95f, 7.05f)
            moveTo(17f, 3f)
            lineTo(17f, 7.05f)
            lineTo(12.95f, 7.05f)
        }.build()
    }
}
