package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app's start: a new user goes splash -> language -> notification (Skip) -> sign-in (J01-J03); a registered mobile and its PIN lead to the dashboard and its market list (J04, J05). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignInTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitFor(text: String) {
        compose.waitUntil(30_000) {
            compose.mainClock.advanceTimeBy(100)
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun registeredUserSignsInAndSeesTheMarkets() {
        stub.backend.state.addUser("9876543210", "Asha", "123456", null)
        waitFor("Choose Language")
        compose.onNodeWithText("Continue").performClick()
        waitFor("Skip")
        compose.onNodeWithText("Skip").performClick()
        waitFor("Mobile number")
        compose.onNodeWithText("Mobile number").performTextInput("9876543210")
        compose.onNodeWithText("Continue").performClick()
        waitFor("6-digit PIN")
        compose.onNodeWithText("6-digit PIN").performTextInput("123456")
        compose.onNodeWithText("Login").performClick()
        waitFor("Sunrise")
    }
}
