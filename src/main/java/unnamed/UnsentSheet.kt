package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.core.CoreInterface
import app.belsalor.core.UnsentApp
import app.belsalor.core.UnsentRecord
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/*
 * The unsent records (UnsentSheetContent's sheet, whose decompiled Compose code stays out of the
 * build): records the core has not uploaded yet, told once. The `unsent-told` setting keeps it
 * from showing again after 知道了.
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
    SheetContainer("", done) { UnsentSheetBody(records, done) }
}

/**
 * The sheet's body: per app, PHONE before DESKTOP, its records newest first, then where they go on
 * uploading; 知道了 (unsent.done) closes it.
 */
@Composable
private fun UnsentSheetBody(records: List<UnsentRecord>, onDismiss: () -> Unit) {
    Column(Modifier.testTag("unsent.sheet"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (app in listOf(UnsentApp.PHONE, UnsentApp.DESKTOP)) {
            val list = records.filter { it.app == app }.sortedByDescending { it.startedAt }
            if (list.isEmpty()) continue
            for (record in list) {
                BasicText(
                    record.title?.ifBlank { null } ?: record.scene?.let { HomeUtils.sceneLabel(it) } ?: record.startedAt.take(10),
                    Modifier.testTag("unsent.record." + record.id), style = AppTheme.typography.body,
                )
            }
            val which = if (list.size > 1) "这几节课" else "这节课"
            val place = when (app) {
                UnsentApp.PHONE -> which + "还在手机网页里：在原来录音的浏览器里打开 web.example，会继续上传。"
                UnsentApp.DESKTOP -> which + "还在电脑版里：打开笔录电脑版，会继续上传。"
            }
            BasicText(place, Modifier.padding(top = 8.dp).testTag("unsent.place." + app.name.lowercase(Locale.ROOT)), style = AppTheme.typography.caption)
        }
        TextAction("知道了", onDismiss, Modifier.padding(top = 24.dp).testTag("unsent.done"))
    }
}
