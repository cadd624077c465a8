package app.belsalor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import unnamed.AccountManager
import unnamed.AppRoot
import unnamed.AppTheme
import unnamed.UiLocals

/**
 * The launcher activity (singleTop): the notifications reopen it with "belsalor.open" = "live" (the
 * live recording) or "record" with the record's id in "belsalor.record". The screens register their
 * activity-result launchers (permissions, files, screen capture) with this activity's registry.
 */
class MainActivity : ComponentActivity() {
    /** The screen a notification asked for: "live" or "record"; the UI root clears it once shown. */
    val opening = mutableStateOf<String?>(null)

    /** The record to open when [opening] is "record". */
    val openingRecord = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) take(intent)
        setContent {
            AppTheme {
                CompositionLocalProvider(UiLocals.linkOpener provides { url: String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }) {
                    // The sign-in screen, or the tabs once signed in, as soon as the core is open.
                    val manager by produceState<AccountManager?>(null) { value = (application as BelsalorApplication).core.await() }
                    manager?.let { AppRoot(it) } ?: Box(Modifier.fillMaxSize())
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        take(intent)
    }

    private fun take(intent: Intent?) {
        when (intent?.getStringExtra("belsalor.open")) {
            "live" -> opening.value = "live"
            "record" -> {
                val record = intent.getStringExtra("belsalor.record") ?: return
                openingRecord.value = record
                opening.value = "record"
            }
        }
    }
}
