package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

/** Preference edits picked by [menuName]; 2 marks the notification prompt as shown. */
class IntPrefsEdit(private val menuName: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (menuName) {
            2 -> preferences[AppPreferences.PreferenceKeys.NOTIFICATION_REQUESTED] = true
        }
    }
}
