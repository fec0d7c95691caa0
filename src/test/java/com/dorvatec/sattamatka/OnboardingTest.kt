package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** First run (J01-J03), from the app's start: a new user goes splash -> language -> notification -> sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun settle() = repeat(10) {
        compose.mainClock.advanceTimeBy(250)
        compose.waitForIdle()
    }

    @Test
    fun newUserChoosesLanguageSkipsNotificationsAndReachesSignIn() {
        settle()
        compose.onNodeWithText("Choose Language").assertExists()
        compose.onNodeWithText("Continue").performClick()
        settle()
        compose.onNodeWithText("Enable Notifications").assertExists()
        compose.onNodeWithText("Skip").performClick()
        settle()
        compose.onNodeWithText("Sign in with your mobile number").assertExists()
    }
}
