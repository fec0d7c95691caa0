/*
 * Places single digit bets straight into the stub's state with its clock stopped at 08:00 IST and
 * declares the results. It then opens My Bids and its Win History tab in the app. The first test
 * puts two wins on one day across two markets, and the second puts one win on each of two days.
 * The expected total of 285 is the same in both.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.IST
import stubs.gameType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** From the app's start: bets settled as won show in My Bids -> Win History, grouped by the day they settled, with the total won. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WinHistoryTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun winsShowWithTheDaysTotal() {
        val s = stub.backend.state
        s.stopClockAt(LocalDate.now(IST).atTime(8, 0))
        val user = compose.signIn(stub, balance = 500.0)
        val digit = gameType("SINGLE_DIGIT")!!
        // Stakes 40 in all: 10 on 5 and 10 on 6 in market 1, and 20 on 5 in market 2.
        s.placeBets(user, s.market(1), "OPEN", listOf(Triple(digit, "5", 10.0), Triple(digit, "6", 10.0)), null)
        s.placeBets(user, s.market(2), "OPEN", listOf(Triple(digit, "5", 20.0)), null)
        s.declareResult(1, "OPEN", "159")
        s.declareResult(2, "OPEN", "249")
        // The digits of 159 and of 249 each sum to 15, ending in 5, which matches the two bets on
        // 5. Each pays 9.5 times its stake: 10 → 95 and 20 → 190.
        assertEquals(500.0 - 40 + 95 + 190, user.balance, 0.0)
        compose.onNodeWithText("Let's Play").performClick()
        // The first node with My Bids is used, since the text can appear more than once.
        compose.onAllNodesWithText("My Bids")[0].performClick()
        compose.onNodeWithText("Win History").performClick()
        compose.see("2 wins")
        compose.see("₹285", substring = true)
        compose.see("Sunrise", substring = true)
        compose.see("Midday", substring = true)
    }

    @Test
    fun winsGroupByTheDayTheySettled() {
        val s = stub.backend.state
        val today = LocalDate.now(IST)
        s.stopClockAt(today.minusDays(1).atTime(8, 0))
        val user = compose.signIn(stub, balance = 500.0)
        val digit = gameType("SINGLE_DIGIT")!!
        s.placeBets(user, s.market(1), "OPEN", listOf(Triple(digit, "5", 10.0)), null)
        s.declareResult(1, "OPEN", "159")
        // The clock moves to today, so the second bet and its result fall on a new day.
        s.stopClockAt(today.atTime(8, 0))
        s.placeBets(user, s.market(1), "OPEN", listOf(Triple(digit, "6", 20.0)), null)
        // The digits of 240 sum to 6, which matches the bet on 6: 20 → 190, plus yesterday's 95
        // makes 285.
        s.declareResult(1, "OPEN", "240")
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("My Bids")[0].performClick()
        compose.onNodeWithText("Win History").performClick()
        val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
        compose.see(today.format(day))
        compose.see(today.minusDays(1).format(day))
        // Exactly two day groups, each reporting a single win.
        assertEquals(2, compose.onAllNodesWithText("1 win").fetchSemanticsNodes().size)
        compose.see("₹285", substring = true)
    }
}
