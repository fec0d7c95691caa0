/*
 * Checks the Bid History screen end to end under Robolectric against a stub backend. Each test
 * seeds the backend state directly, with its clock stopped, and then walks from the start screen
 * through My Bids to Bid History. It checks what the list shows there. The stub rule wraps the
 * Compose rule, so the backend runs for the whole life of the activity.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.IST
import stubs.Panna
import stubs.gameType
import java.time.LocalDate

/**
 * From the app's start: My Bids -> Bid History lists the user's bets from the backend; the Close filter keeps only
 * close-session bets; the next page loads at the list's end; a failed load offers Retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BidHistoryTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain makes the stub the outer rule, so it starts before the activity launches and is
     * torn down only after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun placedBetsShowUnderTheirFilter() {
        val s = stub.backend.state
        s.stopClockAt(LocalDate.now(IST).atTime(8, 0))
        val user = compose.signIn(stub, balance = 500.0)
        // Bets go in through the backend state, not the UI: 10 on market 1's open session and 20
        // on market 2's close session. So the 500 sign-in balance drops by 30 to the 470 asserted
        // below.
        s.placeBets(user, s.market(1), "OPEN", listOf(Triple(gameType("SINGLE_DIGIT")!!, "4", 10.0)), null)
        s.placeBets(user, s.market(2), "CLOSE", listOf(Triple(gameType("SINGLE_PANNA")!!, "123", 20.0)), null)
        assertEquals(470.0, user.balance, 0.0)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("My Bids")[0].performClick()
        compose.onNodeWithText("Bid History").performClick()
        compose.see("Sunrise")
        compose.see("Midday")
        compose.see("Close")
        compose.onNodeWithText("Close").performClick()
        compose.see("123")
        // This waits rather than checks at once, because the open-session bet's Sunrise row leaves
        // only once the filtered list has been loaded again.
        compose.waitUntil(5_000) { !compose.shows("Sunrise") }
    }

    @Test
    fun theNextPageLoadsAtTheListsEnd() {
        val s = stub.backend.state
        s.stopClockAt(LocalDate.now(IST).atTime(8, 0))
        val user = compose.signIn(stub, balance = 500.0)
        // Twenty-five bets are placed so that one page cannot hold them all. The assertions expect
        // the newest bet (the last panna) on top and the oldest one absent until scrolling loads
        // the next page.
        val pannas = Panna.ALL.filter { Panna.kind(it) == "SINGLE_PANNA" }.take(25)
        pannas.forEach { s.placeBets(user, s.market(1), "OPEN", listOf(Triple(gameType("SINGLE_PANNA")!!, it, 10.0)), null) }
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("My Bids")[0].performClick()
        compose.onNodeWithText("Bid History").performClick()
        compose.see(pannas.last())
        assertFalse(compose.shows(pannas.first()))
        compose.scrollUntil(pannas.first())
    }

    @Test
    fun aFailedLoadShowsItsErrorWithRetry() {
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("My Bids")[0].performClick()
        // The backend stops only after My Bids is open, so the history request is the call that
        // fails.
        stub.backend.stop()
        compose.onNodeWithText("Bid History").performClick()
        compose.see("Couldn't load")
        compose.see("Retry")
    }
}
