package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.belsalor.core.CoreException
import app.belsalor.core.FileException
import app.belsalor.core.CoreInterface
import app.belsalor.core.GlossaryEntry
import app.belsalor.core.normalizeVocabWord
import app.belsalor.core.parseGlossaryFile
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings screens' parts that GlossaryComposables.kt names: the theme read as Compose values,
// the titled list screen, text actions, buttons, fields, error lines, the sheet and the toast.

/** The theme's values as Compose types (Color, Dp, TextStyle), read from ThemeLocals. */
object AppTheme {
    val colors: ThemeColorValues
        @Composable get() = ThemeColorValues(ThemeLocals.colors.current)
    val dimens: ThemeDimenValues
        @Composable get() = ThemeDimenValues(ThemeLocals.dimens.current)
    val typography: ThemeTextValues
        @Composable get() = ThemeTextValues(ThemeLocals.typography.current, ThemeLocals.colors.current)
}

class ThemeColorValues(private val scheme: ColorScheme) {
    val pressed get() = Color(scheme.pressed.toULong())
    val accent get() = Color(scheme.accent.toULong())
    val textPrimary get() = Color(scheme.textPrimary.toULong())
}

class ThemeDimenValues(private val dimens: AppDimens) {
    val rowMinHeight get() = dimens.rowMinHeight.dp
    /** Width of the accent bar down a selected row's left edge. */
    val selectionBarWidth = 3.dp
    /** Text size of a glossary row's fixed translation. */
    val targetFontSize = 15.sp
}

class ThemeTextValues(private val styles: TextStyles, private val scheme: ColorScheme) {
    val body: TextStyle get() = styles.body
    val caption: TextStyle get() = styles.meta.copy(color = Color(scheme.textSecondary.toULong()))
    val bodyMuted: TextStyle get() = styles.body.copy(color = Color(scheme.textTertiary.toULong()))
}

/** The editor's three fields as typed. */
data class DraftState(val source: String, val target: String, val note: String)

/**
 * [prefix] with the failure's own text in brackets (a core or file error's text, not the bindings' "text=…"
 * message), or [prefix] alone when it has none.
 */
fun describeError(prefix: String, e: Throwable): String {
    val text = when (e) {
        is FileException.NotAFile -> e.text
        is FileException.TooNew -> e.text
        is CoreException.Service -> e.text
        is CoreException.Offline -> e.text
        is CoreException.Storage -> e.text
        is CoreException.Invalid -> e.text
        else -> e.message
    }
    val detail = text?.takeIf { it.isNotBlank() } ?: return prefix
    return "$prefix（$detail）"
}

/** True when the failure is the network's (the core offline, or an I/O failure). */
fun Throwable.isNetworkError(): Boolean = this is CoreException.Offline || this is IOException

/** A short message at the bottom of the screen. */
object LocalToast {
    val current: (String) -> Unit
        @Composable get() {
            val context = LocalContext.current.applicationContext
            return remember(context) { { text: String -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show() } }
        }
}

/** The text styles of the fields. */
val LocalTextFieldStyles = ThemeLocals.typography

/** [style] for text in the language [lang] (null: as it is). */
fun sourceTextStyle(style: TextStyle, lang: String?): TextStyle =
    if (lang == null) style else style.copy(localeList = LocaleList(lang))

/**
 * A settings sub-screen: a back link labelled [summary] with [actions] beside it, the [title], and
 * the [content] as a lazy list under them.
 */
@Composable
fun SectionTitle(
    title: String,
    summary: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    val colors = ThemeLocals.colors.current
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 44.dp).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextAction("‹ $summary", onBack, Modifier.testTag("back"))
            Spacer(Modifier.weight(1f))
            actions()
        }
        BasicText(
            title,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = ThemeLocals.typography.current.title.copy(color = Color(colors.textPrimary.toULong())),
        )
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp), content = content)
    }
}

/** A tappable label in the accent colour. */
@Composable
fun TextAction(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val colors = ThemeLocals.colors.current
    BasicText(
        text,
        modifier.alpha(if (enabled) 1f else 0.45f).clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        style = ThemeLocals.typography.current.ui.copy(color = Color(colors.accent.toULong())),
    )
}

/** The button styles: Controls.actionButton's variants. */
typealias HapticButtonStyle = ButtonVariant

/** Controls.actionButton with a haptic tick on press. */
@Composable
fun HapticButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: HapticButtonStyle = HapticButtonStyle.Soft,
    enabled: Boolean = true,
    height: Dp = 44.dp,
    loading: Boolean = false,
    horizontalPadding: Dp = 20.dp,
) {
    val haptic = LocalHapticFeedback.current
    Controls.actionButton(
        text,
        {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onClick()
        },
        modifier,
        style,
        enabled = enabled,
        minHeight = height.value,
        loading = loading,
        horizontalPadding = horizontalPadding.value,
    )
}

/** Controls.textField with [placeholder] shown while empty. */
@Composable
fun StyledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    height: Dp = 48.dp,
    textStyle: TextStyle? = null,
) {
    Controls.textField(value, onValueChange, placeholder, modifier, keyboardOptions, keyboardActions, minHeight = height.value, style = textStyle)
}

/** An error line tagged [tag]. */
@Composable
fun DialogError(text: String, tag: String) {
    Controls.errorText(text, Modifier.testTag(tag))
}

/** A sheet over the screen: [title] with [trailing] beside it, then [content]. */
@Composable
fun SheetContainer(title: String, onDismiss: () -> Unit, trailing: @Composable () -> Unit = {}, content: @Composable () -> Unit) {
    val colors = ThemeLocals.colors.current
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BasicText(
                    title,
                    Modifier.weight(1f),
                    style = ThemeLocals.typography.current.rowTitle.copy(color = Color(colors.textPrimary.toULong())),
                )
                trailing()
            }
            content()
        }
    }
}

/**
 * Imports the glossary file at [uri]: the core parses it, entries already in [entries] under the
 * same word are kept unless the file's is newer, and the rest are stored with origin IMPORT.
 * Returns the glossary after the import.
 */
internal suspend fun importGlossaryFile(
    context: Context,
    core: CoreInterface,
    entries: List<GlossaryEntry>,
    uri: Uri,
): List<GlossaryEntry> = withContext(Dispatchers.IO) {
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        ?: throw FileNotFoundException(uri.toString())
    val current = entries.associateBy { normalizeVocabWord(it.source) }
    val imported = parseGlossaryFile(bytes).filter { entry ->
        val existing = current[normalizeVocabWord(entry.source)]
        existing == null || entry.updatedAt > existing.updatedAt
    }
    GlossaryImportTask(core, imported).invoke()
}
