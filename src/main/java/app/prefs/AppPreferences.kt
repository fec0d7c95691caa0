/*
 * Reads app settings from the shared preferences DataStore and exposes each one as a Flow. Every
 * property maps each snapshot the store emits to one key's value, substituting a default when the
 * key is missing, so collectors receive updated values whenever the store changes. The class only
 * reads and writes no keys.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppPreferences @Inject constructor(@ApplicationContext val context: Context) {

    object PreferenceKeys {
        val LANGUAGE = stringPreferencesKey("language")
        val WELCOME_POPUP_SHOWN = booleanPreferencesKey("welcome_popup_shown")

        val NOTIFICATION_ALLOWED = booleanPreferencesKey("notification_allowed")
        val NOTIFICATION_REQUESTED = booleanPreferencesKey("notification_requested")
    }

    // Falls back to English when no language has been stored yet
    val language: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[PreferenceKeys.LANGUAGE] ?: "en"
    }

    /**
     * Emits the notification-allowed flag, false until it is stored.
     */
    val primaryReader: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[PreferenceKeys.NOTIFICATION_ALLOWED] ?: false
    }

    /**
     * Emits the notification-requested flag, false until it is stored.
     */
    val secondaryReader: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[PreferenceKeys.NOTIFICATION_REQUESTED] ?: false
    }

    val welcomePopupShown: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[PreferenceKeys.WELCOME_POPUP_SHOWN] ?: false
    }

}
