package app.belsalor

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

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
            // The app's screens (sign-in, then the tabs) go here once they compile.
            Box(Modifier.fillMaxSize())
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
