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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.activity.compose.BackHandler
import app.belsalor.MainActivity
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

/**
 * A sub-screen over the tabs: [kind] names it ("live", "record", ...), [arg] is what it shows (a
 * record's id ...), [question] what the ask page asks at once. Back closes it.
 */
data class Page(val kind: String, val arg: String? = null, val question: String? = null)

/** Opens a sub-screen over the tabs (null closes it). */
val LocalOpenPage = staticCompositionLocalOf<(Page?) -> Unit> { {} }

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
    // The shown tab, starting at Home: DefaultValueProvider kind 13.
    @Suppress("UNCHECKED_CAST")
    var screen by rememberSaveable(init = DefaultValueProvider(13) as () -> MutableState<AppScreen>)
    // The open sub-screens, the shown one last: back returns to the page that opened it.
    val pages = remember { mutableStateListOf<Page>() }
    val context = LocalContext.current
    // A notification's screen: the live recording, or a record's page.
    (context as? MainActivity)?.let { activity ->
        val opening = activity.opening.value
        if (opening != null) {
            pages.add(Page(opening, activity.openingRecord.value))
            activity.opening.value = null
        }
    }
    BackHandler(pages.isNotEmpty()) { pages.removeLastOrNull() }
    CompositionLocalProvider(
        MessageLocals.onMessage provides { text: Any? -> Toast.makeText(context, text.toString(), Toast.LENGTH_SHORT).show() },
        LocalOpenPage provides { if (it == null) pages.removeLastOrNull() else pages.add(it) },
    ) {
        val shown = pages.lastOrNull()
        if (shown != null) {
            // Each sub-screen, by its kind.
            when (shown.kind) {
                "live" -> LiveScreen()
                // A record's page, with the player bar under it.
                "record" -> CompositionLocalProvider(RecordPageHooks.player provides { detail -> RecordPlayerBar(detail) }) {
                    RecordPage(manager, shown.arg ?: "")
                }
                "course" -> CoursePage(manager.core, shown.arg ?: "") { pages.removeLastOrNull() }
                // The reader leaves to its course's page: the one that opened it, else that page opens.
                "document" -> ReaderPage(manager.core, shown.arg ?: "") { document ->
                    pages.removeLastOrNull()
                    document?.course?.ifEmpty { null }?.let { Page("course", it) }?.let { if (it != pages.lastOrNull()) pages.add(it) }
                }
                "ask" -> AskPanel(manager, shown.arg?.let { RecordInput(it) } ?: AskAllInput, shown.question) { pages.removeLastOrNull() }
                else -> LaunchedEffect(shown) { pages.removeLastOrNull() }
            }
            return@CompositionLocalProvider
        }
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when (screen) {
                    AppScreen.Home -> HomeTab(manager) { screen = AppScreen.Records }
                    AppScreen.Settings -> AccountSettingsScreens.showAccountSettingsPage(
                        (context.applicationContext as BelsalorApplication).settings, manager, account!!, null, { screen = AppScreen.Home }, currentComposer, 0,
                    )
                    else -> ScreenTemplatesKt.showTitledPanel(
                        screen.title(), null, null, null, null, null, null, null, true,
                        // The records tab's 问 AI: about all records.
                        if (screen == AppScreen.Records) rememberComposableLambda(0x61736b, true, { composer: Composer, _: Int ->
                            ScreenTemplatesKt.showAskAiButton(AppIcons.ASK_ICON.value, { pages.add(Page("ask")) }, Modifier.testTag("records.ask"), composer, 0)
                        }) else null,
                        0f, null, null,
                        when (screen) {
                            AppScreen.Records -> recordsContent(manager) { pages.add(Page("record", it)) }
                            AppScreen.Vocab -> vocabContent(manager) { pages.add(Page("record", it)) }
                            AppScreen.Courses -> coursesContent(manager)
                            else -> tabContent(screen)
                        },
                        currentComposer, 0, 0, PANEL_DEFAULTS and 0x400.inv(),
                    )
                }
            }
            TabBar(screen) { screen = it }
            // Records the core has not uploaded yet, told once.
            UnsentSheet(manager.core, (context.applicationContext as BelsalorApplication).settings)
        }
    }
}

/** The list content of a tab that draws its own panel (Home, Settings): none. */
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
