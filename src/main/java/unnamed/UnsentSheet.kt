package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.CoreInterface
import app.belsalor.core.UnsentRecord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/*
 * The unsent records (UnsentSheetContent's sheet): records the core has not uploaded yet, told
 * once. The `unsent-told` setting keeps it from showing again after 知道了.
 */

/**
 * Asks the core for its unsent records once; while there are some and the user was not told yet,
 * shows the sheet over the screen.
 */
@Composable
internal fun UnsentSheet(core: CoreInterface, settings: SettingsStore) {
    val told by settings.unsentToldFlow.collectAsState(initial = true)
    var records by remember { mutableStateOf<List<UnsentRecord>>(emptyList()) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(core) {
        records = try {
            if (core.hasPending()) core.unsentRecords() else emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }
    if (told == true || records.isEmpty()) return
    val done = {
        records = emptyList()
        scope.launch { settings.putBoolean("unsent-told", true) }
        Unit
    }
    val body = UnsentSheetContent(done, records) as @Composable ColumnScope.() -> Unit
    SheetContainer("", done) { Column { body() } }
}

/**
 * One unsent record in the sheet (UnsentSheetContent's row): its title, else its scene, else its
 * day; every row after the first has a hairline above it ([divider]).
 */
@Composable
fun UnsentRecordRow(record: UnsentRecord, divider: Boolean) {
    val colors = ThemeLocals.colors.current
    Column {
        if (divider) Box(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong())))
        BasicText(
            record.title?.ifBlank { null } ?: record.scene?.let { HomeUtils.sceneLabel(it) } ?: record.startedAt.take(10),
            Modifier.padding(vertical = 8.dp).testTag("unsent.record." + record.id), style = AppTheme.typography.body,
        )
    }
}
