package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings file (DataStore preferences), one per process. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * A preference key of any stored type. Keys are only names (the typed factories such as
 * stringPreferencesKey all make the same Key), so one factory serves every type.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> PrefKey(name: String): Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>
