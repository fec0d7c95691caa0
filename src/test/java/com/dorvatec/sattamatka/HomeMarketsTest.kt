/*
 * Checks the home screen with the clock stopped at 16:00. It shows the banner, each market's
 * times, today's result and status, the support buttons that start other apps, and a welcome
 * pop-up that appears once. The pop-up test closes the first activity and launches a new one,
 * which must not show the pop-up again.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.HM
import stubs.IST
import java.time.LocalDate

/**
 * From the app's start: home shows the config's banner and lists the backend's markets with their times, status and
 * today's results; its support contacts open their apps; the welcome pop-up shows once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeMarketsTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun homeListsTheMarketsWithTheirTimesAndResults() {
        val s = stub.backend.state
        s.stopClockAt(LocalDate.now(IST).atTime(16, 0))
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        // The banner sentence is expected in upper case.
        compose.see("Results are declared at each market's open and close time.".uppercase())
        val sunrise = s.market(1)
        // Open and close times use the stub's HM format, with two spaces on each side of the bar.
        compose.see("Open ${sunrise.open.format(HM)}  |  Close ${sunrise.close.format(HM)}")
        // The expected result text is built from the backend's record of market 1 for today, so
        // the result must already exist at 16:00.
        compose.see(s.resultText(s.day(sunrise, s.now().toLocalDate()))!!)
        compose.see("Market closed for today")
        compose.see("Open & Close")
        compose.onNodeWithText("WhatsApp").performClick()
        // The WhatsApp button is expected to start an activity whose data is the chat link
        // asserted here.
        assertEquals("https://wa.me/919000000001", shadowOf(compose.activity).nextStartedActivity.dataString)
    }

    @Test
    fun theWelcomePopUpShowsOnce() {
        compose.signIn(stub)
        compose.see("Welcome!")
        compose.onNodeWithText("Let's Play").performClick()
        // The first activity is closed before the second launches, so the pop-up must not return
        // in the new activity.
        compose.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.see("Sunrise")
            assertFalse(compose.shows("Welcome!"))
        }
    }
}
