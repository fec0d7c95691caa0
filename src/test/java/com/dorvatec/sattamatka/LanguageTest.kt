/*
 * Walks onboarding by hand rather than through signIn, which keeps the default language, so that
 * Hindi can be chosen first. The choice is read back from the app's DataStore. The test then signs
 * in, reopens the language screen from the drawer and checks that Hindi is still the selected
 * option.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isSelectable
import app.prefs.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.prefs.AppPreferences.PreferenceKeys

/** The language a new user picks on the first screen is stored and is still the one chosen when opened again from the drawer, whose Continue goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LanguageTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun theChosenLanguageIsKept() {
        // The user is registered directly in the stub's state so that the mobile and PIN typed
        // below log in.
        stub.backend.state.addUser("9876543210", "Asha", "123456", null)
        compose.waitFor("Choose Language")
        compose.onNodeWithText("Hindi").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("Skip")
        // DataStore writes land off the main thread, so assertSoon polls until the stored language
        // key reads "lang2", the value this test expects for Hindi.
        compose.assertSoon("lang2") { runBlocking { compose.activity.dataStore.data.first()[PreferenceKeys.LANGUAGE] } }
        compose.onNodeWithText("Skip").performClick()
        compose.waitFor("Mobile number")
        compose.onNodeWithText("Mobile number").performTextInput("9876543210")
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("6-digit PIN")
        compose.onNodeWithText("6-digit PIN").performTextInput("123456")
        compose.onNodeWithText("Login").performClick()
        compose.waitFor("Let's Play")
        // Dismisses the welcome pop-up that login ends under, so that the drawer's menu button can
        // be tapped.
        compose.onNodeWithText("Let's Play").performClick()
        compose.fromDrawer("Language")
        compose.waitFor("Choose Language")
        // Matches the selectable element whose parent carries the Hindi label and requires it to
        // be selected.
        compose.onNode(isSelectable() and hasParent(hasText("Hindi"))).assertIsSelected()
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("Sunrise")
    }
}
