/*
 * Keeps the app's settings in a preferences DataStore and exposes each one as a flow. Every read
 * flow is built on one shared base flow, which replaces a failed read with empty preferences, so
 * an unset key and a failed read both show up as null. The derived flows then fill in defaults and
 * rebuild typed values from the stored names and numbers. Every write goes through tryWrite, which
 * turns an IOException into a false result, and applyTheme uses that result to decide whether to
 * change the night mode.
 */
package unnamed

import android.app.UiModeManager
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.belsalor.BelsalorApplication
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SettingsStore(application: BelsalorApplication) {
    val context = application.applicationContext
    val dataStore = context.settingsDataStore

    // A failed read is treated as empty preferences
    private val base = dataStore.data.catch { exception ->
        if (exception is IOException) emit(emptyPreferences()) else throw exception
    }

    /**
     * Each flow looks up one key in the current preferences and gives null while that key is
     * unset.
     */
    val themeFlow = base.map { it[themeKey] }
    val displayFlow = base.map { it[displayKey] }
    val recordsGroupingFlow = base.map { it[recordsGroupingKey] }
    val readerDisplayFlow = base.map { it[readerDisplayKey] }
    val unsentToldFlow = base.map { it[unsentToldKey] }
    val floatScaleFlow = base.map { it[floatScaleKey] }
    val floatXFlow = base.map { it[floatXKey] }
    val floatYFlow = base.map { it[floatYKey] }
    val floatWideXFlow = base.map { it[floatWideXKey] }
    val floatWideYFlow = base.map { it[floatWideYKey] }
    val floatWhenSharingFlow = base.map { it[floatWhenSharingKey] }
    val playbackSpeedFlow = base.map { it[playbackSpeedKey] }
    val autoEndedFlow = base.map { it[autoEndedKey] }
    val autoEndedWhyFlow = base.map { it[autoEndedWhyKey] }
    val siteUpdateSeenFlow = base.map { it[siteUpdateSeenKey] }
    val zhSizeFlow = base.map { it[zhSizeKey] }
    val zhShadeFlow = base.map { it[zhShadeKey] }
    val captionSizeFlow = base.map { it[captionSizeKey] }
    val notificationsAskedFlow = base.map { it[notificationsAskedKey] }
    val seenVersionFlow = base.map { it[seenVersionKey] }

    // The floating captions' settings as FloatingBubbleController reads them: unset values give
    // the defaults, a position is stored as its two fractions.
    val fontScale = floatScaleFlow.map { it ?: 1.0f }
    /**
     * A position comes out only when both fractions are stored; with float-x at 0.3 but no
     * float-y, the pair is null.
     */
    val portraitPosition = base.map { p -> p[floatXKey]?.let { x -> p[floatYKey]?.let { y -> Pair(x, y) } } }
    val landscapePosition = base.map { p -> p[floatWideXKey]?.let { x -> p[floatWideYKey]?.let { y -> Pair(x, y) } } }
    /**
     * The stored name is matched against the enum entry names, so a missing name or one that
     * matches no entry falls back to Bilingual.
     */
    val displayMode = displayFlow.map { name -> DisplayMode.entries.firstOrNull { it.name == name } ?: DisplayMode.Bilingual }
    val allowCapture = floatWhenSharingFlow.map { it ?: false }

    /**
     * The key is built from the caller's string, so it can name any key in the companion or one
     * that appears nowhere else.
     */
    suspend fun putBoolean(key: String, value: Boolean) {
        tryWrite { preferences -> preferences[PrefKey(key)] = value }
    }

    suspend fun setZhShade(value: ZhShade) {
        tryWrite { preferences -> preferences[zhShadeKey] = value.name }
    }

    suspend fun setDisplay(value: DisplayMode) {
        tryWrite { preferences -> preferences[displayKey] = value.name }
    }

    /**
     * Both fractions are written inside one edit transaction, so a reader never sees a new x
     * paired with the old y.
     */
    suspend fun setFloatPosition(x: Float, y: Float) {
        tryWrite { preferences ->
            preferences[floatXKey] = x
            preferences[floatYKey] = y
        }
    }

    suspend fun setFloatWidePosition(x: Float, y: Float) {
        tryWrite { preferences ->
            preferences[floatWideXKey] = x
            preferences[floatWideYKey] = y
        }
    }

    suspend fun setFloatScale(value: Float) {
        tryWrite { preferences -> preferences[floatScaleKey] = value }
    }

    suspend fun setFloatWhenSharing(value: Boolean) {
        tryWrite { preferences -> preferences[floatWhenSharingKey] = value }
    }

    /**
     * Removing the key makes autoEndedFlow give null again, while auto-ended-why keeps its value.
     */
    suspend fun clearAutoEnded() {
        tryWrite { preferences -> preferences.remove(autoEndedKey) }
    }

    suspend fun setPlaybackSpeed(value: Float) {
        tryWrite { preferences -> preferences[playbackSpeedKey] = value }
    }

    suspend fun setReaderDisplay(value: ReaderDisplay) {
        tryWrite { preferences -> preferences[readerDisplayKey] = value.name }
    }

    suspend fun setZhSize(value: ZhSize) {
        tryWrite { preferences -> preferences[zhSizeKey] = value.name }
    }

    suspend fun setCaptionSize(value: ZhSize) {
        tryWrite { preferences -> preferences[captionSizeKey] = value.name }
    }

    suspend fun setSeenVersion(value: String) {
        tryWrite { preferences -> preferences[seenVersionKey] = value }
    }

    suspend fun setSiteUpdateSeen(value: Long) {
        tryWrite { preferences -> preferences[siteUpdateSeenKey] = value }
    }

    suspend fun applyTheme(value: ThemeMode) {
        // The night mode is changed only after the theme is stored, so a failed write leaves both
        // the stored theme and the system mode as they were.
        if (tryWrite { preferences -> preferences[themeKey] = value.name }) {
            applyNightMode(value)
        }
    }

    suspend fun setRecordsGrouping(value: RecordsGrouping) {
        tryWrite { preferences -> preferences[recordsGroupingKey] = value.name }
    }

    /**
     * Every entry goes into a single edit, so either the whole map is stored or none of it is.
     * Each key is the entry key's toString, and the value is stored as it is.
     */
    suspend fun saveAll(map: LinkedHashMap<*, *>) {
        tryWrite { preferences ->
            for ((key, value) in map) {
                preferences[PrefKey(key.toString())] = value
            }
        }
    }

    // Returns false when the write fails with an IOException
    suspend fun tryWrite(block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit): Boolean =
        try {
            dataStore.edit(block)
            true
        } catch (_: IOException) {
            false
        }

    fun applyNightMode(value: ThemeMode) {
        // Below API 31 this returns without doing anything, because setApplicationNightMode first
        // appeared in API 31; the theme stays saved either way.
        if (Build.VERSION.SDK_INT < 31) return
        val mode = when (value) {
            ThemeMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
            ThemeMode.DARK -> UiModeManager.MODE_NIGHT_YES
            ThemeMode.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
        }
        // If the system service is unavailable and comes back null, the mode is silently left
        // unchanged.
        context.getSystemService(UiModeManager::class.java)
            ?.setApplicationNightMode(mode)
    }

    /**
     * These strings are the names the values are stored under, so renaming one makes any value
     * already saved under the old name unreachable.
     */
    companion object {
        val themeKey = PrefKey<String>("theme")
        val displayKey = PrefKey<String>("display")
        val recordsGroupingKey = PrefKey<String>("records-grouping")
        val readerDisplayKey = PrefKey<String>("reader-display")
        val unsentToldKey = PrefKey<Boolean>("unsent-told")
        val floatScaleKey = PrefKey<Float>("float-scale")
        val floatXKey = PrefKey<Float>("float-x")
        val floatYKey = PrefKey<Float>("float-y")
        val floatWideXKey = PrefKey<Float>("float-wide-x")
        val floatWideYKey = PrefKey<Float>("float-wide-y")
        val floatWhenSharingKey = PrefKey<Boolean>("float-when-sharing")
        val playbackSpeedKey = PrefKey<Float>("playback-speed")
        val autoEndedKey = PrefKey<Boolean>("auto-ended")
        val autoEndedWhyKey = PrefKey<String>("auto-ended-why")
        val siteUpdateSeenKey = PrefKey<Long>("site-update-seen")
        val zhSizeKey = PrefKey<String>("zh-size")
        val zhShadeKey = PrefKey<String>("zh-shade")
        val captionSizeKey = PrefKey<String>("caption-size")
        val seenVersionKey = PrefKey<String>("seen-version")
        val notificationsAskedKey = PrefKey<Boolean>("notifications-asked")
    }
}
