/*
 * Checks the jackpot flow from the Main Jackpot entry to a live market, Jackpot Express. A shared
 * helper opens that market and fills in the digit and amount. One test places a single open-digit
 * bet, checks the backend's record and the balance, and then finds the bet in the jackpot history.
 * The other test runs the form checks for a one-digit jodi and an amount over the balance.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jackpot from the app's start: the markets with LIVE/OFF, a bet on the live market, and the bet in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class JackpotTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun openLiveMarketWith(digit: String, amount: String) {
        compose.onAllNodesWithText("Main Jackpot").onFirst().performClick()
        // LIVE marks that the market list has loaded.
        compose.waitFor("LIVE")
        compose.onNodeWithText("Jackpot Express").performClick()
        compose.waitFor("Digit (0-9)")
        compose.pause()
        // hasSetTextAction picks the editable field over its label. onLast on "Place Bet" below
        // picks the last of the nodes carrying that text.
        compose.onNode(hasText("Digit (0-9)") and hasSetTextAction()).performTextInput(digit)
        compose.onNode(hasText("Amount") and hasSetTextAction()).performTextInput(amount)
    }

    @Test
    fun placesASingleOpenBetAndSeesItInTheHistory() {
        val user = compose.signIn(stub, balance = 1000.0)
        openLiveMarketWith("5", "100")
        compose.onAllNodesWithText("Place Bet").onLast().performClick()
        compose.waitFor("Bet Placed Successfully")
        val bet = stub.backend.state.jackpotBets.single()
        // The backend records the live market's id, the game as SINGLE_DIGIT_OPEN, the digit as a
        // string and the amount.
        assertEquals(listOf(104L, "SINGLE_DIGIT_OPEN", "5", 100.0), listOf(bet.market.id, bet.type, bet.number, bet.amount))
        // The 1000 sign-in balance minus the 100 bet leaves 900.
        assertEquals(900.0, user.balance, 0.001)

        // Close dismisses the success dialog. Back then leaves the market for the list where the
        // history button sits.
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor("LIVE")
        compose.onNodeWithContentDescription("Jackpot History").performClick()
        compose.waitFor("Number: 5")
    }

    @Test
    fun aJodiNeedsTwoDigitsAndABetNoMoreThanTheBalance() {
        val user = compose.signIn(stub, balance = 50.0)
        openLiveMarketWith("5", "20")
        compose.onNodeWithText("Jodi").performClick()
        compose.onAllNodesWithText("Place Bet").onLast().performClick()
        // In Jodi mode the single digit "5" from the helper is too short.
        compose.waitFor("Jodi must be 2 digits (00-99)")

        // performTextInput adds to the "20" already typed, making the amount 200, which is over
        // the 50 balance.
        compose.onNode(hasText("Amount") and hasSetTextAction()).performTextInput("0")
        compose.onAllNodesWithText("Place Bet").onLast().performClick()
        compose.waitFor("Insufficient wallet balance. Available: ₹50.00")
        // Neither attempt reaches the backend's jackpot bets, and the balance stays at 50.
        assertTrue(stub.backend.state.jackpotBets.isEmpty())
        assertEquals(50.0, user.balance, 0.001)
    }
}
