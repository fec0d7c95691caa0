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

/** J15 from the app's start: bets settled as won show in My Bids -> Win History, under their day with the day's total. */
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
        s.placeBets(user, s.market(1), "OPEN", listOf(Triple(digit, "5", 10.0), Triple(digit, "6", 10.0)), null)
        s.placeBets(user, s.market(2), "OPEN", listOf(Triple(digit, "5", 20.0)), null)
        s.declareResult(1, "OPEN", "159")
        s.declareResult(2, "OPEN", "249")
        assertEquals(500.0 - 40 + 95 + 190, user.balance, 0.0)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("My Bids")[0].performClick()
        compose.onNodeWithText("Win History").performClick()
        compose.see("2 wins")
        compose.see("₹285", substring = true)
        compose.see("Sunrise", substring = true)
        compose.see("Midday", substring = true)
    }
}
