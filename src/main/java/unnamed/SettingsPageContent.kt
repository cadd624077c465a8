/*
 * Fills the settings page's lazy list and shows its devices sub-screen. ge3 is passed as the list
 * content. Each invoke adds keyed items in a fixed order: account card, notification health, phone
 * section, devices, export, about, and a last item holding sign out and delete. The devices and
 * delete rows only set MutableState flags that the caller owns, and those flags decide which
 * sub-screen or dialog appears. Sign-out is the one row here whose click calls AccountManager
 * directly, while za draws the devices screen and clears its open flag on back.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.belsalor.core.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings page's list (LazyListScope content of its titled panel): the account card (plan,
 * caption time, expiry; the glossary row), the computers-and-browsers row, sign out and delete
 * account. The three MutableState flags open the page's sub-screens (glossary, devices, third).
 */
internal class ge3(
    private val account: Account,
    private val policy: AccountSource,
    private val onPlanClick: () -> Unit,
    private val glossaryOpen: MutableState<Boolean>,
    private val glossaryCount: MutableState<Int?>,
    private val captionLook: LookConfig,
    private val translationLook: LookPreset,
    private val settings: SettingsStore,
    private val scope: CoroutineScope,
    private val theme: State<*>,
    private val display: State<*>,
    private val devicesOpen: MutableState<Boolean>,
    private val deviceCount: MutableState<Int?>,
    private val version: String,
    private val thirdOpen: MutableState<Boolean>,
    private val context: Context,
    private val colors: ColorScheme,
    private val message: (Any?) -> Unit,
    private val manager: AccountManager,
    private val deleteDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * The card, phone and about objects are cast to a three-argument function type, and this
     * suppression covers those unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        // The card is built once per invoke, outside the item, so the item lambda only calls it
        // with the item scope and changed flags of 0.
        val card = AccountSettingsLambda(account, policy, onPlanClick, glossaryOpen, glossaryCount, 1) as (Any?, Composer, Int) -> Any?
        list.item("settings.account") { card(this, currentComposer, 0) }
        list.item("settings.health") { NotificationHealth(settings) }
        // The phone's rows: theme, default display, caption and translation looks.
        val phone = SettingsSectionLambda(captionLook, translationLook, settings, scope, theme, display, 0) as (Any?, Composer, Int) -> Any?
        list.item("settings.phone") { phone(this, currentComposer, 0) }
        list.item("settings.devices") {
            // Reading the state inside the item makes only this row recompose when the count
            // changes. A null count shows no trailing text, and 3 shows "3 台".
            val count = deviceCount.value
            RowComponentsKt.detailRow("电脑和浏览器", Modifier.testTag("settings.row.devices"), null, count?.let { "$it 台" },
                true, true, null, false, null, { devicesOpen.value = true }, currentComposer, 221238, 0, 964)
        }
        // Gets the core from the manager and the same message callback that sign-out uses.
        list.item("settings.export") { ExportAllRow(manager.core, message) }
        list.item("settings.about") {
            // Built inside the item because reading UiLocals.linkOpener.current needs a running
            // composition.
            val about = AboutSettings(version, thirdOpen, context, colors, UiLocals.linkOpener.current, 1) as (Any?, Composer, Int) -> Any?
            about(this, currentComposer, 0)
        }
        // Sign out and delete share this one key, so the list handles them as a single unit.
        list.item("settings.signOut") {
            RowComponentsKt.detailRow("退出登录", Modifier.testTag("settings.row.signOut"), null, null, true, false, null, false, null, {
                // Runs in the page's scope so the click returns at once, and the outcome arrives
                // later.
                scope.launch {
                    try {
                        manager.signOut()
                    } catch (e: Exception) {
                        // A failed sign-out is not rethrown into the scope. It is turned into a
                        // text with this prefix and sent to the message callback.
                        message(ErrorMessages.describe("退出失败", e))
                    }
                }
            }, currentComposer, 221238, 0, 972)
            // Only raises deleteDialog, and no deletion starts from this row.
            RowComponentsKt.detailRow("删除账号", Modifier.testTag("settings.row.delete"), null, null,
                true, false, null, false, null, { deleteDialog.value = true }, currentComposer, 221238, 0, 972)
        }
    }
}

/** Kind 13: the devices sub-screen (helper-12's DevicesSection); back closes it. */
internal class za(private val manager: AccountManager, private val account: Account, private val open: MutableState<Boolean>, private val kind: Byte) :
    (Composer, Int) -> Unit {
    /**
     * Built once per instance; the back callback sets the open flag to false, which closes the
     * sub-screen.
     */
    private val body: @Composable () -> Unit = { Box { DevicesSection(manager, account.role, { open.value = false }, currentComposer, 0) } }
    /**
     * Each call hands the same body to SettingsPage.compose with the given composer and changed
     * flags.
     */
    override fun invoke(composer: Composer, changed: Int) = SettingsPage.compose(body, composer, changed)
}
