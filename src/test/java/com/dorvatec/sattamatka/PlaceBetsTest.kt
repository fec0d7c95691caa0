/*
 * Each test opens one bet screen through openBetScreen, fills fields by index with typeInto, taps
 * by label and waits for the resulting text. It then compares the bets the stub recorded, written
 * as session, game type, number and points, and sometimes the balance. Bets start from a ₹1000
 * balance, as the refusal message in the form test shows. The last three tests cover refusals: on
 * submit, on the form, and by the backend for a closed session.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.GameType
import java.time.LocalTime

/**
 * From a market's game types, the single digit, single bulk, jodi digit and panna screens place their bets, and a
 * game type with no screen of its own opens the bid entry screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlaceBetsTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun singleDigitBetsChargeTheWallet() {
        val user = compose.openBetScreen(stub, "Single Digit")
        compose.waitFor("Place Bet")
        compose.typeInto(0, "10") // digit 1
        compose.typeInto(4, "20") // digit 5
        compose.waitFor("Total: ₹30")
        compose.tap("Place Bet")
        // Points of 10 and 20 total ₹30, so 1000 - 30 leaves ₹970.
        compose.waitFor("New Balance: ₹970")
        assertEquals(listOf("OPEN SINGLE_DIGIT 1 10", "OPEN SINGLE_DIGIT 5 20"), stub.betsOf(user))
        assertEquals(970.0, user.balance, 0.0)
    }

    @Test
    fun singleBulkDigitsShareOnePointsValueInTheChosenSession() {
        val user = compose.openBetScreen(stub, "Single Bulk Digit")
        compose.waitFor("Submit 0 Bets")
        // CLOSE takes a tap once the market's state has come
        compose.waitUntil(30_000) { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(hasText("CLOSE") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // Picks the CLOSE session, which both recorded bets then carry.
        compose.tap("CLOSE")
        compose.typeInto(0, "10")
        compose.tap("3")
        compose.tap("7")
        // The button's count follows the digits tapped: 3 and 7 make two bets of 10 each, ₹20 in
        // all.
        compose.tap("Submit 2 Bets")
        compose.waitFor("New Balance: ₹980")
        assertEquals(listOf("CLOSE SINGLE_BULK_DIGIT 3 10", "CLOSE SINGLE_BULK_DIGIT 7 10"), stub.betsOf(user))
    }

    @Test
    fun jodiDigitBetsArePlaced() {
        val user = compose.openBetScreen(stub, "Jodi Digit")
        compose.waitFor("Sunrise ( Jodi )")
        compose.typeInto(3, "20") // jodi 13
        compose.tap("Submit")
        compose.waitFor("New Balance: ₹980")
        // The bet is recorded in the CLOSE session although no session was tapped on this screen.
        assertEquals(listOf("CLOSE JODI_DIGIT 13 20"), stub.betsOf(user))
    }

    @Test
    fun pannaBetsArePlacedFromThePannasOfADigit() {
        val user = compose.openBetScreen(stub, "Single Panna")
        compose.waitFor("SP Pana's of 1")
        compose.typeInto(0, "10") // 128, the first single panna of 1
        compose.tap("Submit")
        compose.waitFor("Bets placed • Balance ₹990", substring = true)
        // This screen reports success with a different message from the others, so it is matched
        // as a substring.
        assertEquals(listOf("OPEN SINGLE_PANNA 128 10"), stub.betsOf(user))
    }

    @Test
    fun aGameTypeWithNoScreenOfItsOwnTakesBidsOnTheBidEntryScreen() {
        // Adds a game type the app has no dedicated screen for; its description is the label
        // openBetScreen finds it by.
        stub.backend.state.gameTypes += GameType("single", "Single", "Numbers one by one", "SINGLE_DIGIT", 9.5)
        val user = compose.openBetScreen(stub, "Numbers one by one")
        compose.waitFor("Select Numbers")
        compose.typeInto(0, "10")
        compose.tap("3")
        compose.tap("Place Bid")
        // Place Bid only lists the bid as number and points; nothing reaches the backend until
        // Submit.
        compose.waitFor("3 - ₹10")
        compose.tap("Submit")
        compose.waitFor("New Balance: ₹990")
        assertEquals(listOf("OPEN SINGLE_DIGIT 3 10"), stub.betsOf(user))
    }

    @Test
    fun aBidEntryUnderTheMinimumIsRefusedOnSubmit() {
        stub.backend.state.gameTypes += GameType("single", "Single", "Numbers one by one", "SINGLE_DIGIT", 9.5)
        val user = compose.openBetScreen(stub, "Numbers one by one")
        compose.waitFor("Select Numbers")
        compose.typeInto(0, "5")
        compose.tap("3")
        compose.tap("Place Bid")
        // A 5-point bid still enters the list, because the minimum is checked only on Submit.
        compose.waitFor("3 - ₹5")
        compose.tap("Submit")
        compose.waitFor("Minimum bet amount is ₹10")
        assertEquals(emptyList<String>(), stub.betsOf(user))
    }

    @Test
    fun pointsUnderTheMinimumOrOverTheBalanceAreRefusedOnTheForm() {
        val user = compose.openBetScreen(stub, "Single Digit")
        compose.waitFor("Place Bet")
        compose.typeInto(0, "5")
        compose.waitFor("Min bet: ₹10")
        compose.typeInto(0, "2000")
        compose.waitFor("Insufficient balance (₹1000)")
        compose.tap("Place Bet")
        // Gives any request the tap might start time to land, so an empty bet list means none was
        // placed.
        compose.pause()
        assertEquals(emptyList<String>(), stub.betsOf(user))
    }

    @Test
    fun aClosedSessionIsRefusedWithTheBackendsMessage() {
        // At 10:00 the stub refuses this bet as closed; the app shows the backend's message and
        // charges nothing.
        val user = compose.openBetScreen(stub, "Jodi Digit", at = LocalTime.of(10, 0))
        compose.waitFor("Sunrise ( Jodi )")
        compose.typeInto(0, "10")
        compose.tap("Submit")
        compose.waitFor("Bet Failed")
        compose.waitFor("Jodi Digit betting on Sunrise is closed")
        assertEquals(emptyList<String>(), stub.betsOf(user))
        assertEquals(1000.0, user.balance, 0.0)
    }
}
