/*
 * Each class here is a (Composer, Int) -> Unit that stores a composable's arguments and, when
 * invoked, calls that composable with them again. Every invoke ignores its Int argument. It passes
 * the stored changed value with bit 1 ORed in, so the call always uses the flags captured at
 * construction. StatItemBlock is the only one that chooses its target: it holds four untyped slots
 * filled by one of three constructors and picks the function by kind when invoked, so the
 * constructor used and the kind passed must match.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.belsalor.core.Account
import app.belsalor.core.Home
import app.belsalor.core.LocalRecording
import kotlinx.coroutines.CoroutineScope

// The home card's restart blocks: each re-runs its composable with the captured arguments.

class BuyAllowanceButtonBlock(private val label: String, private val onClick: () -> Unit, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    /**
     * The label and click handler go to BuyAllowanceButton unchanged; only the flags are adjusted.
     */
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.BuyAllowanceButton(label, onClick, composer, changed or 1)
}

/**
 * This class holds every argument RecordingCard takes except the composer, including its fifteen
 * value and callback parameters.
 */
internal class RecordingCardBlock(
    private val manager: AccountManager, private val account: Account, private val callbacks: RecordingCallbacks,
    private val captionUiState: CaptionUiState?, private val localRecording: LocalRecording?, private val onPlay: (Any?) -> Unit,
    private val onCancel: () -> Unit, private val onPause: (Any?) -> Unit, private val onStop: (Any?) -> Unit,
    private val onDelete: () -> Unit, private val onRename: () -> Unit, private val onRecord: () -> Unit,
    private val onShare: (Any?) -> Unit, private val textForGuest: String?, private val requireLogin: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The arguments are forwarded in the order they are declared. The nullable captionUiState,
     * localRecording and textForGuest reach RecordingCard as they were captured, null included.
     */
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.RecordingCard(
        manager, account, callbacks, captionUiState, localRecording, onPlay, onCancel, onPause, onStop, onDelete, onRename, onRecord,
        onShare, textForGuest, requireLogin, composer, changed or 1,
    )
}

class LostNoticeBlock(private val recording: LocalRecording, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    /**
     * The stored recording is not null, so LostRecordingNotice is only rebuilt for an existing
     * recording.
     */
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.LostRecordingNotice(recording, composer, changed or 1)
}

class ActionRowBlock(
    private val text: String, private val buttonLabel: String?, private val onBuy: () -> Unit, private val style: TextStyle,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * The nullable buttonLabel is passed through as it is; PurchaseRow receives the same text and
     * style on every rerun.
     */
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.PurchaseRow(text, buttonLabel, onBuy, style, composer, changed or 1)
}

class CaptionTextRestart(private val line: String, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.CaptionText(line, composer, changed or 1)
}

/**
 * The constructor takes kind and changed before state and onReturn, which is a different order
 * from the call, so callers must pass them in the constructor's order.
 */
class ReturnLiveBlock(private val kind: Byte, private val changed: Int, private val state: CaptionUiState, private val onReturn: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.ReturnToLiveButton(state, onReturn, composer, changed or 1)
}

class RecordingActionsBlock(
    private val boxScope: BoxScope, private val captionUiState: CaptionUiState?, private val localRecording: LocalRecording?,
    private val caption: String?, private val buyLabel: String?, private val onBuy: () -> Unit, private val onPlay: (Any?) -> Unit,
    private val onCancel: () -> Unit, private val onPause: (Any?) -> Unit, private val onFinish: (Any?) -> Unit,
    private val onStop: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The BoxScope receiver is passed as an ordinary first argument, ahead of the captured states
     * and callbacks.
     */
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.RecordingActions(
        boxScope, captionUiState, localRecording, caption, buyLabel, onBuy, onPlay, onCancel, onPause, onFinish, onStop, composer,
        changed or 1,
    )
}

/**
 * Restart blocks merged under one name: kind 2 is AiChatScreens.renderAnswerContent's, kind 5 HomeAllowanceKt.StatItem's,
 * kind 13 showDeleteAccountDialog's.
 */
class StatItemBlock private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * This overload fills the slots with number, unit, label and modifier, which is the layout the
     * else branch reads.
     */
    constructor(number: String, unit: String, label: String, modifier: Modifier, changed: Int, kind: Byte) :
        this(number as Any?, unit, label, modifier, changed, kind)

    /**
     * This overload fills the slots with manager, accountName, scope and onDeleted, which is the
     * layout kind 13 reads.
     */
    internal constructor(manager: AccountManager, accountName: String, scope: CoroutineScope, onDeleted: () -> Unit, changed: Int, kind: Byte) :
        this(manager as Any?, accountName, scope, onDeleted, changed, kind)

    /**
     * This overload fills the slots with asked, entry, onSeek and onOpen, which is the layout kind
     * 2 reads.
     */
    constructor(asked: Asked, entry: AskInput, onSeek: (Any?) -> Any?, onOpen: (Any?) -> Any?, changed: Int, kind: Byte) :
        this(asked as Any?, entry, onSeek, onOpen, changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = when (kind.toInt()) {
        // The function-type casts only check that the value is a function object, not its
        // parameter types. A mismatch between kind and slots fails here with a ClassCastException,
        // for example kind 2 with the String overload.
        2 -> AiChatScreens.renderAnswerContent(
            first as Asked, second as AskInput, third as (Any?) -> Any?, fourth as (Any?) -> Any?, composer, changed or 1,
        )
        // Any kind other than 2 or 13, such as 5, falls through to StatItem.
        13 -> AccountSettingsScreens.showDeleteAccountDialog(
            first as AccountManager, second as String, third as CoroutineScope, fourth as () -> Unit, composer, changed or 1,
        )
        else -> HomeAllowanceKt.StatItem(first as String, second as String, third as String, fourth as Modifier, composer, changed or 1)
    }
}

class WeeklyStatsRestart(private val home: Home?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    /**
     * A null home is forwarded to WeeklyStats as null.
     */
    override fun invoke(composer: Composer, ignored: Int) = HomeAllowanceKt.WeeklyStats(home, composer, changed or 1)
}
