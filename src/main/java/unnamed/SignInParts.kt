package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The sign-in form's modes: ordinal 1 is "注册新账号", 2 "忘记密码". */
enum class AuthMode { Login, Register, Reset }

/** The look of a button (UtilityHelpers.button). */
enum class ButtonVariant { Primary, Soft }

/** The resend countdown's saveable state: the time (ms) until which "获取验证码" waits, 0 for none. */
class CountdownFactory(@JvmField val kind: Byte) : () -> MutableLongState {
    override fun invoke(): MutableLongState = mutableLongStateOf(0L)
}

/** A field's onValueChange (and the privacy text's onTextLayout, kind 23): stores the new value. */
class ItemDragHandler(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Semantics of the form's title (kind 8): a heading; of the report sheet's reasons (kind 3): one group of choices. */
class NewlineFormatter(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 3.toByte()) receiver.selectableGroup() else receiver.heading()
    }
}

/** The keyboard's Next action on the e-mail field (kind 2): focus moves to the next field. */
class SignOutAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Byte) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}

/** Opens the privacy policy through the root's link opener (kind 1). */
class OpenPrivacyLink(
    @JvmField val context: Context,
    @JvmField val colors: ColorScheme,
    @JvmField val opener: (String) -> Unit,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        opener("https://notes.example/privacy")
    }
}

/** Keeps [focused] in step with the keyboard focus of the privacy link (its border shows it). */
class LoadPrivacyState(
    @JvmField val source: InteractionSource,
    @JvmField val focused: MutableState<Boolean>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> focused.value = true
                is FocusInteraction.Unfocus -> focused.value = false
            }
        }
    }
}

/** Underlines the "隐私政策" link, which starts after [prefix], in [color] once the text is laid out. */
class PrivacyCheckHandler(
    @JvmField val layout: MutableState<TextLayoutResult?>,
    @JvmField val prefix: String,
    @JvmField val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val result = layout.value ?: return
        val start = prefix.length
        val end = minOf(start + 4, result.layoutInput.text.length)
        val stroke = with(scope) { Dp(1f).toPx() }
        for (offset in start until end) {
            val box = result.getBoundingBox(offset)
            val y = result.getLineBottom(result.getLineForOffset(offset)) - stroke
            scope.drawLine(Color(color.toULong()), Offset(box.left, y), Offset(box.right, y), stroke)
        }
    }
}

/** Shows the account's pending sign-in message as the form's error when there is one. */
class InitSearchEffect(
    @JvmField val pending: State<*>,
    @JvmField val error: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = pending.value as String?
        if (!text.isNullOrEmpty()) error.value = text
    }
}

/** Counts [seconds] down to the resend [deadline], once a second. */
class CounterEffect(
    @JvmField val deadline: MutableLongState,
    @JvmField val seconds: MutableIntState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val left = ((deadline.longValue - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0)
            seconds.intValue = left.toInt()
            if (left == 0L) break
            delay(1000)
        }
    }
}

/**
 * Sends a code to the e-mail (core.emailStart); then the form asks for the code and the new
 * password, and "获取验证码" waits a minute.
 */
internal class SendCodeAction(
    @JvmField val manager: AccountManager,
    @JvmField val email: MutableState<String>,
    @JvmField val sentTo: MutableState<String>,
    @JvmField val code: MutableState<String>,
    @JvmField val password: MutableState<String>,
    @JvmField val countdown: MutableLongState,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val address = email.value.trim()
        manager.core.emailStart(address)
        sentTo.value = address
        code.value = ""
        password.value = ""
        countdown.longValue = System.currentTimeMillis() + 60_000L
    }
}

/**
 * The body launchOnce starts: runs [action]; a failure (other than cancellation) becomes the error
 * text, [message] first; the busy flag is cleared on every exit.
 */
class SignInRun(
    @JvmField val action: suspend () -> Any?,
    @JvmField val message: String,
    @JvmField val error: MutableState<String>,
    @JvmField val busy: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = ErrorMessages.describe(message, e)
        } finally {
            busy.value = false
        }
    }
}

/** Back in the code step returns to the e-mail step; back in Register or Reset returns to Login. */
class VerificationBlock(
    @JvmField val sentTo: MutableState<String>,
    @JvmField val mode: MutableState<AuthMode>,
    @JvmField val error: MutableState<String>,
    @JvmField val countdown: MutableLongState,
    @JvmField val password: MutableState<String>,
    @JvmField val code: MutableState<String>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (sentTo.value.isNotEmpty() && mode.value != AuthMode.Login) {
            sentTo.value = ""
            code.value = ""
            password.value = ""
            error.value = ""
        } else {
            AuthScreenKt.resetState(mode, sentTo, code, countdown, password, error, AuthMode.Login)
        }
    }
}

/** "忘记密码" (kind 1) switches to Reset, "用邮箱和密码登录" (kind 2) back to Login. */
class SignInAction(
    @JvmField val mode: MutableState<AuthMode>,
    @JvmField val error: MutableState<String>,
    @JvmField val sentTo: MutableState<String>,
    @JvmField val countdown: MutableLongState,
    @JvmField val password: MutableState<String>,
    @JvmField val code: MutableState<String>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        AuthScreenKt.resetState(mode, sentTo, code, countdown, password, error, if (kind.toInt() == 1) AuthMode.Reset else AuthMode.Login)
    }
}
