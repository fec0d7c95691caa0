package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Records the answer to the notification prompt: notifications allowed or not ([resultOrder]),
 * and that the prompt has been answered.
 */
class BooleanPrefsEdit(private val resultOrder: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferences.PreferenceKeys.NOTIFICATION_ALLOWED] = resultOrder
        preferences[AppPreferences.PreferenceKeys.NOTIFICATION_REQUESTED] = true
    }
}
