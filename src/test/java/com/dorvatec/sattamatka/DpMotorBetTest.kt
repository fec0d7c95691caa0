/*
 * Checks the DP Motor bet screen, where points and digits are turned into DOUBLE_PANNA bets. Each
 * digit gives nine pannas. The listed total is the panna count times the points, and the whole
 * batch is placed or refused together. One test rebuilds the activity mid-entry, and one starts
 * after the open session has closed.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalTime

/** DP motor: each digit gives the nine double pannas that double it, sent as one DOUBLE_PANNA batch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DpMotorBetTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun theDoublePannasOfTwoDigitsArePlaced() {
        val user = compose.openBetScreen(stub, "DP Motor")
        compose.waitFor("SUBMIT ALL BETS")
        compose.typeInto(0, "10") // points
        compose.typeInto(1, "12") // digits
        // The digits "12" give two unique digits, and 2 × 9 = 18 pannas.
        compose.waitFor("2 unique digit(s) = 18 pannas")
        compose.tap("ADD BID")
        // 18 pannas at 10 points each make a total of ₹180.
        compose.waitFor("₹180")
        compose.tap("SUBMIT ALL BETS")
        compose.waitFor("Bid Accepted")
        compose.waitFor("18 bid(s) placed")
        val bets = stub.betsOf(user)
        assertEquals(18, bets.size)
        // Bets read back as "session type number points". With the digit 1 first, 112 is expected
        // to be the first panna.
        assertEquals("OPEN DOUBLE_PANNA 112 10", bets.first())
        // The 1000 sign-in balance minus 180 leaves 820.
        assertEquals(820.0, user.balance, 0.0)
    }

    @Test
    fun theListedBetsStayWhenTheScreenIsBuiltAgain() {
        val user = compose.openBetScreen(stub, "DP Motor")
        compose.waitFor("SUBMIT ALL BETS")
        compose.typeInto(0, "10")
        compose.typeInto(1, "1")
        compose.waitFor("1 unique digit(s) = 9 pannas")
        compose.tap("ADD BID")
        compose.waitFor("₹90")
        compose.activityRule.scenario.recreate() // a rotation: the view model keeps the list
        compose.waitFor("₹90")
        compose.tap("SUBMIT ALL BETS")
        compose.waitFor("9 bid(s) placed")
        assertEquals(9, stub.betsOf(user).size)
    }

    @Test
    fun onceTheOpenSessionHasClosedTheBetsGoToTheCloseSession() {
        val user = compose.openBetScreen(stub, "DP Motor", at = LocalTime.of(10, 0))
        compose.waitFor("OPEN (Closed)")
        compose.waitFor("CLOSE") // the market's state has come: only the close session takes bets
        compose.typeInto(0, "10")
        compose.typeInto(1, "3")
        compose.waitFor("1 unique digit(s) = 9 pannas")
        compose.tap("ADD BID")
        compose.waitFor("₹90")
        compose.tap("SUBMIT ALL BETS")
        compose.waitFor("9 bid(s) placed")
        // Every one of the nine bets must carry the CLOSE session.
        assertEquals(9, stub.betsOf(user).count { it.startsWith("CLOSE DOUBLE_PANNA ") })
    }

    @Test
    fun aTotalOverTheBalanceIsRefusedWithTheBackendsMessage() {
        val user = compose.openBetScreen(stub, "DP Motor")
        compose.waitFor("SUBMIT ALL BETS")
        compose.typeInto(0, "100")
        compose.typeInto(1, "12")
        compose.waitFor("2 unique digit(s) = 18 pannas")
        compose.tap("ADD BID")
        // 18 × 100 = 1800, which is over the 1000 balance quoted in the refusal below.
        compose.waitFor("₹1800")
        compose.tap("SUBMIT ALL BETS")
        compose.waitFor("Bid Rejected")
        compose.waitFor("Insufficient wallet balance. Available: ₹1000.00")
        // No bet is recorded, so the refused batch places none of its 18 pannas.
        assertEquals(emptyList<String>(), stub.betsOf(user))
    }
}
