/*
 * Checks the Full Sangam bet screen: an open panna, a close panna and points are added to a list
 * and then submitted. A shared helper fills the three fields in order and adds the entry. The
 * tests cover a placed bet, points that are too low, and a resend after a lost answer.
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

/** Full sangam: open panna + close panna, listed and sent as a sangam batch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FullSangamBetTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /** Open panna 123 and close panna 456 with [points], added to the list. */
    private fun listOneBid(points: String) {
        // The empty-list message marks the screen as ready before typing starts.
        compose.waitFor("No bids added yet")
        compose.typeInto(0, "123")
        compose.typeInto(1, "456")
        compose.typeInto(2, points)
        compose.tap("ADD")
    }

    @Test
    fun anOpenAndAClosePannaArePlaced() {
        val user = compose.openBetScreen(stub, "Full Sangam")
        listOneBid("10")
        compose.waitFor("Total Bids: 1")
        compose.tap("SUBMIT")
        compose.waitFor("1 bid(s) placed")
        // The 1000 sign-in balance minus the 10 points leaves ₹990.
        compose.waitFor("Wallet balance: ₹990")
        assertEquals(listOf("OPEN FULL_SANGAM 123-456 10"), stub.betsOf(user))
    }

    @Test
    fun pointsUnderTenAreNotAdded() {
        compose.openBetScreen(stub, "Full Sangam")
        listOneBid("5")
        // With 5 points the entry is refused, and the list stays empty.
        compose.waitFor("Points must be at least 10")
        compose.waitFor("No bids added yet")
    }

    @Test
    fun aBatchResentAfterItsAnswerWasLostIsPlacedOnce() {
        val user = compose.openBetScreen(stub, "Full Sangam")
        listOneBid("10")
        compose.waitFor("Total Bids: 1")
        compose.submitAgainAfterALostAnswer(stub)
        compose.waitFor("1 bid(s) placed")
        compose.waitFor("Wallet balance: ₹990")
        // A single recorded bet and a balance of 990, rather than 980, show that the resent batch
        // was counted once.
        assertEquals(listOf("OPEN FULL_SANGAM 123-456 10"), stub.betsOf(user))
    }
}
