package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.pm.PackageInfoCompat
import app.belsalor.BelsalorApplication
import app.belsalor.core.AacEncoder
import app.belsalor.core.AacEncoderFactory
import app.belsalor.core.Core
import app.belsalor.core.CoreConfig
import app.belsalor.core.Host
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/** Opens the native core with the app's own network, secret store, AAC encoder, clock and event listener. */
internal object CoreFactory {
    @JvmStatic
    fun open(app: BelsalorApplication, scope: CoroutineScope): AccountManager {
        val dir = File(app.filesDir, "core")
        dir.mkdirs()
        val info = try {
            app.packageManager.getPackageInfo(app.packageName, 0)
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
        val config = CoreConfig(
            dataDir = dir.path,
            product = "android",
            version = info?.versionName ?: "",
            deviceLabel = Build.MODEL,
            build = info?.let { PackageInfoCompat.getLongVersionCode(it).toString() },
        )
        val core = Core(
            config,
            PooledTransport(),
            KeystoreSecretStore(app, File(dir, "secrets")),
            Encoders,
            Clock,
            DispatcherPool,
        )
        return AccountManager(core, DispatcherPool.io, scope, null)
    }

    /** A new MediaCodec AAC encoder for each recording. */
    private object Encoders : AacEncoderFactory {
        override fun create(): AacEncoder = MediaCodecAacEncoder()
    }

    /** The device clock: time since boot, sleep included, and the local zone's offset at a given instant. */
    private object Clock : Host {
        override fun continuousMs(): Long = SystemClock.elapsedRealtime()

        override fun utcOffsetMinutes(timestamp: Long): Int = TimeZone.getDefault().getOffset(timestamp) / 60_000
    }
}
