package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The report sheet's second semantics block on its reason row (kind 16, ReportSheetContent,
 * remembered once as it captures nothing). Nothing in the files tells what it sets, so it sets
 * nothing.
 */
class ClickCallback(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
