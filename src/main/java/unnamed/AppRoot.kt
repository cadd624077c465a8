package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.BasicText
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.belsalor.BelsalorApplication

/** What each tab is called, in its title and in the tab bar. */
fun AppScreen.title(): String = when (this) {
    AppScreen.Home -> "听记"
    AppScreen.Records -> "记录"
    AppScreen.Courses -> "课程"
    AppScreen.Vocab -> "生词本"
    AppScreen.Settings -> "设置"
}

/** The defaults showTitledPanel's callers leave (all but the title, the large-title flag and the content). */
private const val PANEL_DEFAULTS = 0x7DFE

/**
 * The app's root, inside AppTheme: with no account the sign-in screen; signed in, the tabs (Home,
 * Records, Courses, Vocab, Settings) over a tab bar. Home and Settings draw their own panels; the
 * others are titled panels, and a tab whose screen is not in the build yet shows its title only.
 * The screens' short messages show as toasts.
 */
@Composable
internal fun AppRoot(manager: AccountManager) {
    val account by manager.account.collectAsState()
    if (account == null) {
        AuthScreenKt.authScreen(manager, currentComposer, 0)
        return
    }
    var screen by rememberSaveable { mutableStateOf(AppScreen.Home) }
    val context = LocalContext.current
    CompositionLocalProvider(MessageLocals.onMessage provides { text: Any? -> Toast.makeText(context, text.toString(), Toast.LENGTH_SHORT).show() }) {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when (screen) {
                    AppScreen.Home -> HomeTab(manager)
                    AppScreen.Settings -> AccountSettingsScreens.showAccountSettingsPage(
                        (context.applicationContext as BelsalorApplication).settings, manager, account!!, null, {}, currentComposer, 0,
                    )
                    else -> ScreenTemplatesKt.showTitledPanel(
                        screen.title(), null, null, null, null, null, null, null, true, null, 0f, null, null,
                        when (screen) {
                            AppScreen.Records -> recordsContent(manager) {}
                            AppScreen.Vocab -> vocabContent(manager)
                            else -> tabContent(screen)
                        },
                        currentComposer, 0, 0, PANEL_DEFAULTS,
                    )
                }
            }
            TabBar(screen) { screen = it }
        }
    }
}

/** The list content of a tab whose screen is not in the build yet (Courses): none. */
private fun tabContent(screen: AppScreen): (androidx.compose.foundation.lazy.LazyListScope) -> Unit = {}

/** The bottom tab bar: the five tabs' names, the shown one in the primary text colour. */
@Composable
private fun TabBar(selected: AppScreen, onSelect: (AppScreen) -> Unit) {
    val colors = ThemeLocals.colors.current
    val style = ThemeLocals.typography.current.meta
    Row(
        Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).navigationBarsPadding().height(56.dp).testTag("tabs"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (tab in AppScreen.entries) {
            val color = if (tab == selected) colors.textPrimary else colors.textTertiary
            Box(
                Modifier.weight(1f).fillMaxSize().clickable(role = Role.Tab) { onSelect(tab) }.testTag("tab." + tab.name.lowercase()),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(tab.title(), style = style.copy(color = Color(color.toULong())))
            }
        }
    }
}
