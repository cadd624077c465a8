package app.belsalor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import unnamed.AccountManager
import unnamed.AppRoot
import unnamed.AppTheme
import unnamed.ProvideLooks
import unnamed.SiteUpdateBanner
import unnamed.WhatsNew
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
                ProvideLooks((application as BelsalorApplication).settings) { CompositionLocalProvider(UiLocals.linkOpener provides { url: String -> openLink(url) }) {
                    // The sign-in screen, or the tabs once signed in, as soon as the core is open.
                    val manager by produceState<AccountManager?>(null) { value = (application as BelsalorApplication).core.await() }
                    manager?.let { AppRoot(it) } ?: Box(Modifier.fillMaxSize())
                    // The update banner and what's new, one under the other over the app (scrolled on a small screen).
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        SiteUpdateBanner((application as BelsalorApplication).settings)
                        WhatsNew((application as BelsalorApplication).settings)
                    }
                } }
            }
        }
    }

    /** Opens a link with whatever app takes it; where none does, the code's message. */
    private fun openLink(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, "这台手机上没有能打开网页的应用", Toast.LENGTH_SHORT).show()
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
