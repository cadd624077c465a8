package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.belsalor.R
import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A newer release the update check found: its version code and name, and the link to its package. */
class NewerRelease(val code: Long, val name: String, val url: String)

/**
 * RecordingTask's update-check kind, moved here: reads the release JSON at [argument] (the URL);
 * null when it can't be read or is not newer than this build.
 */
fun checkForUpdate(argument: Any?): NewerRelease? {
    // Any kind not listed above runs this update check, with the argument as the URL.
    val address = argument as String
    val release = runCatching {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            // Connect and read each time out after 5 seconds.
            connection.connectTimeout = 5_000
            connection.readTimeout = 5_000
            connection.useCaches = false
            val text = connection.inputStream.bufferedReader().use(BufferedReader::readText)
            val json = JSONObject(text)
            // optString gives an empty string when "apk" is absent, which takes the
            // fallback link.
            val url = json.optString("apk")
            // Download links outside the update host fall back to the default package.
            NewerRelease(
                code = json.getLong("versionCode"),
                name = json.getString("versionName"),
                url = url.takeIf { it.startsWith("https://updates.example/") }
                    ?: "https://updates.example/dl/android/app.apk",
            )
        } finally {
            connection.disconnect()
        }
    }.getOrNull()
    // A release counts only when its code is above 2010400 and its name isn't blank.
    return release?.takeIf { it.code > 2010400L && !it.name.isBlank() }
}

/**
 * Where the update check asks: the "belsalor.updateUrl" system property, else the update_url
 * resource, which points at this machine.
 */
fun updateUrl(context: Context): String = System.getProperty("belsalor.updateUrl") ?: context.getString(R.string.update_url)

/**
 * The update banner over the app: checks once at start and, for a newer release than the one last
 * set aside ("site-update-seen"), offers 去更新 (opens the package's link) and 知道了 (sets it aside).
 */
@Composable
fun SiteUpdateBanner(settings: SettingsStore) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val release by produceState<NewerRelease?>(null) { value = withContext(Dispatchers.IO) { checkForUpdate(updateUrl(context)) } }
    // -1 until the store has been read, so a release set aside does not flash up.
    val seen by remember { settings.siteUpdateSeenFlow.map { it ?: 0L } }.collectAsState(-1L)
    val newer = release?.takeIf { seen != -1L && seen != it.code } ?: return
    val open = UiLocals.linkOpener.current
    val colors = ThemeLocals.colors.current
    Column(
        Modifier.fillMaxWidth().padding(16.dp).then(Controls.background(Modifier, colors.surface, Controls.rounded(16f))).padding(20.dp)
            .testTag("siteUpdate"),
        Arrangement.spacedBy(8.dp),
    ) {
        BasicText("听记有新版本 " + newer.name, style = ThemeLocals.typography.current.title.copy(color = Color(colors.textPrimary.toULong())))
        @Suppress("UNCHECKED_CAST")
        (UpdateSheetContent { open(newer.url) } as (ColumnScope, Composer, Int) -> Any?)(this, currentComposer, 0)
        TextAction("知道了", { scope.launch { settings.setSiteUpdateSeen(newer.code) } }, Modifier.testTag("siteUpdate.done"))
    }
}
