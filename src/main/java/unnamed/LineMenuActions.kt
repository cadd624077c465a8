package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The menu rows the Java menus call: [RecordMenu.item] in their call form (icon, checked, destructive, disabled). */
object MenuItems {
    @JvmStatic
    fun menuItem(
        label: String, onClick: () -> Unit, modifier: Modifier, icon: ImageVector?, checked: Boolean?, destructive: Boolean, disabled: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = SettingsPage.compose({ RecordMenu.item(label, onClick, modifier, icon, checked, destructive, disabled) }, composer, changed)
}

/** Kind 1: an item that does nothing (a line menu's 已举报). */
class NoopLambda(private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

/** Kind 25: a line menu's 举报 asks for the report sheet of [record]'s content (its pendingState). */
class ReportLambda(private val record: ReportRecord, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        record.pendingState.value = record.source
    }
}
