package app.home.screen

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.AppPreferences
import app.prefs.dataStore

/** Flags kept once per install in the app's preference store. */
internal object InstallKeys {
    /** Set once the welcome popup has been closed, so it shows on the first start only. */
    val KEY_WELCOME_POPUP_SHOWN = AppPreferences.PreferenceKeys.WELCOME_POPUP_SHOWN
}

/** The app's preference store, where AppPreferences keeps its values. */
internal fun AppPreferences.getDataStore(): DataStore<Preferences> = context.dataStore
