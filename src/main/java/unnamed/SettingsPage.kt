package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import android.content.Context
import app.belsalor.core.Account
import app.belsalor.core.ReportReason
import app.belsalor.core.ReportWords
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Bridges the settings page's Java code calls. */
object SettingsPage {
    /** The span that sets the deleted account's name in the warning (weight 600). */
    @JvmStatic
    fun weightSpan(weight: Int): SpanStyle = SpanStyle(fontWeight = FontWeight(weight))

    /**
     * Runs a composable lambda with an explicit composer (the Java-style content classes). The
     * caller's changed bits tell of its own parameters, not of [body]: only the force bit is passed
     * on, so a new body (new captured values) is drawn again.
     */
    @Suppress("UNCHECKED_CAST")
    fun compose(body: @Composable () -> Unit, composer: Composer, changed: Int) = (body as Any as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * The translation look the settings rows edit: its size ("zh-size") and shade ("zh-shade"), each a
 * 1-based level into [sizeLabels] and [shadeLabels].
 */
data class LookPreset(@JvmField val size: Int = 2, @JvmField val shade: Int = 3) {
    companion object {
        @JvmField val sizeLabels = listOf("小", "标准", "大", "特大", "超大")
        @JvmField val shadeLabels = listOf("最浅", "浅", "标准", "深", "最深")
    }
}

/** The captions' look: their size ("caption-size"), a 1-based level into LookPreset.sizeLabels. */
data class LookConfig(@JvmField val size: Int = 2)

/** The looks the settings page reads; the root provides them. */
object LookLocals {
    @JvmField val smallSize = staticCompositionLocalOf { LookPreset() }
    @JvmField val largeSize = staticCompositionLocalOf { LookConfig() }
}

/** Kind 0 opens (state = true), kind 1 closes (state = false). */
class InviteLinkHandler(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = kind.toInt() == 0
    }
}

/** The option row's trailing content (its choices). */
class la(@JvmField val enabled: Boolean, @JvmField val content: ComposableLambda) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The dials (enabled) take only the composer; the choices take the column too.
        if (enabled) content.invoke(composer, 6) else content.invoke(scope, composer, 6)
    }
}

/** showOptionDialog's restart. */
class de3(
    private val label: String, private val selected: Boolean, private val description: String?, private val enabled: Boolean,
    private val content: ComposableLambda, private val changed: Int, private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AccountSettingsScreens.showOptionDialog(label, selected, description, enabled, content, composer, changed or 1, flags)
}

/** showAccountSettingsPage's restart (kinds 0-3: the page and its three early returns). */
internal class fe3(
    private val settings: SettingsStore, private val manager: AccountManager, private val account: Account, private val namespace: String?,
    private val onBack: () -> Unit, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AccountSettingsScreens.showAccountSettingsPage(settings, manager, account, namespace, onBack, composer, changed or 1)
}

/** showThemeToggleRow's restart. */
class ThemeToggleRowRestart(private val slot: ComposableLambda, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AccountSettingsScreens.showThemeToggleRow(slot, composer, changed or 1)
}

/** The sub-screen's entrance: the animatable runs to 1. */
class RevealEffect(private val animatable: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(1f, tween(220))
    }
}

/** The sub-screen fades in with the animatable. */
class RevealLayer(private val animatable: Animatable<Float, AnimationVector1D>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = animatable.value
    }
}

/** Kind 7: the glossary row's count, read again whenever the glossary screen opens or closes. */
internal class fm0(
    private val manager: AccountManager, private val open: MutableState<Boolean>, private val count: MutableState<Int?>,
    completion: Continuation<*>?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        count.value = withContext(Dispatchers.IO) { runCatching { manager.core.cachedGlossary().size }.getOrNull() }
    }
}

/** Kind 23: the glossary sub-screen; back closes it. */
internal class my2(private val manager: AccountManager, private val open: MutableState<Boolean>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { GlossaryTableScreen(manager, onBack = { open.value = false }) }
    override fun invoke(composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** Kind 7: the delete confirmation; busy while the core deletes, a failure goes to the message local. */
internal class DeleteTermCallback(
    private val scope: CoroutineScope, busyState: State<Boolean>, private val manager: AccountManager,
    private val message: (Any?) -> Unit, private val typed: State<String>, private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val busy = busyState as MutableState<Boolean>

    override fun invoke() {
        if (busy.value) return
        busy.value = true
        scope.launch {
            try {
                manager.deleteAccount(typed.value.trim())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!ErrorMessages.isCancelled(e)) message(ErrorMessages.describe("删除失败，请重试", e))
                // MultiActionContinuation kind 15: only a failure clears busy (a success leaves the page).
                busy.value = false
            }
        }
    }
}

/**
 * A column's content by kind. Kind 11, in ConfirmDialog: the field where the account name (first)
 * is typed to confirm (second). Kind 9, in a FlowRow: the report sheet's reasons
 * (ReportSheetContent), one chip for each of the words' (first) choices; a tap picks it into the
 * reason state (second). Kind 4, in the live captions list (FeedPageContent): the row that tells the
 * captions are locked (first, the state's truePlaybackLocked).
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        if (kind == 9.toByte()) reasons() else if (kind == 4.toByte()) {
            BasicText(first as String, style = ThemeLocals.typography.current.meta.copy(color = Color(ThemeLocals.colors.current.amber.toULong())))
        } else {
            val typed = second as MutableState<String>
            Controls.textField(typed.value, { typed.value = it }, first as String, Modifier.testTag("settings.delete.name"))
        }
    }

    @Composable
    private fun reasons() {
        val reason = second as MutableState<ReportReason>
        val colors = ThemeLocals.colors.current
        for (choice in (first as ReportWords).choices) {
            val picked = reason.value == choice.reason
            BasicText(
                choice.label,
                Modifier.selectable(picked, role = Role.RadioButton) { reason.value = choice.reason }
                    .testTag("report.reason.${choice.reason.name.lowercase()}")
                    .then(Controls.background(Modifier, if (picked) colors.accentSoft else colors.fill, Controls.rounded(16f)))
                    .padding(horizontal = Dp(12f), vertical = Dp(6f)),
                style = ThemeLocals.typography.current.body.copy(color = Color((if (picked) colors.accent else colors.textPrimary).toULong())),
            )
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}

/** A modal confirmation over the page: title, message, a slot, 取消 and the confirm button. */
object ConfirmDialog {
    @JvmStatic
    @Composable
    fun show(
        title: String,
        message: AnnotatedString,
        confirmText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        enabled: Boolean,
        busy: Boolean,
        modifier: Modifier? = null,
        dismissText: String? = null,
        note: String? = null,
        content: ComposableLambda,
    ) {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        Box(Modifier.fillMaxSize().then(Controls.background(Modifier, colors.scrim, Controls.rounded(0f))), contentAlignment = Alignment.Center) {
            Column(
                (modifier ?: Modifier).testTag("dialog").padding(Dp(24f))
                    .then(Controls.background(Modifier, colors.surface, Controls.rounded(16f))).padding(Dp(20f)),
                Arrangement.spacedBy(Dp(12f)),
            ) {
                BasicText(title, style = typography.title.copy(color = Color(colors.textPrimary.toULong())))
                Controls.annotatedText(message, Modifier, typography.body.copy(color = Color(colors.textSecondary.toULong())))
                if (note != null) BasicText(note, style = typography.meta)
                content.invoke(this, currentComposer, 0)
                Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(Dp(12f), Alignment.End)) {
                    Controls.actionButton(dismissText ?: "取消", onDismiss, Modifier.testTag("dialog.dismiss"))
                    Controls.actionButton(
                        confirmText, onConfirm, Modifier.testTag("dialog.confirm"), ButtonVariant.Primary,
                        enabled = enabled && !busy, loading = busy,
                    )
                }
            }
        }
    }
}

/** The computers-and-browsers count behind the settings row (DeviceCountRefreshLambda); skipped while the devices page is open. */
internal class DeviceCountEffect(
    private val manager: AccountManager, private val devicesOpen: MutableState<Boolean>, private val count: MutableState<Int?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeviceCountRefreshLambda(manager, devicesOpen, count).invoke()
}
