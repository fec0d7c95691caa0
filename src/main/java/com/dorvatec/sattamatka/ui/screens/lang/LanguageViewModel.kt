/*
 * Holds the chosen language code as a state flow. The flow is seeded from stored preferences when
 * the view model is created, and it is written back whenever the user changes the language.
 */
package com.dorvatec.sattamatka.ui.screens.lang

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val prefs: AppPreferences
) : ViewModel() {

    private val _language = MutableStateFlow("en")
    val languageFlow: StateFlow<String> = _language

    init {
        viewModelScope.launch {
            // Only the exact code "lang2" is kept. Any other stored value falls back to "en".
            if (prefs.getLanguage() == "lang2") {
                _language.value = "lang2"
            } else {
                _language.value = "en"
            }
        }
    }

    fun setLanguage(language: String) {
        viewModelScope.launch {
            // The preference is saved before the flow changes, so collectors see a new code only
            // after the save call has returned.
            prefs.setLanguage(language)
            _language.value = language
        }
    }
}
