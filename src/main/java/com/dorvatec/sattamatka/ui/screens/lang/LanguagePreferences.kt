package com.dorvatec.sattamatka.ui.screens.lang

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.dataStore
import kotlinx.coroutines.flow.first

/** The stored language code; "en" until one is chosen. */
internal suspend fun AppPreferences.getLanguage(): String = language.first()

/** Stores the chosen language code under the "language" key. */
internal suspend fun AppPreferences.setLanguage(language: String) {
    context.dataStore.edit { it[AppPreferences.PreferenceKeys.LANGUAGE] = language }
}
