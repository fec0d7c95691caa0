/*
 * Checks the Half Sangam bet screen in both of its modes. By default it takes an open digit and a
 * close panna. Tapping "Open Panna" switches it to an open panna and a close digit. Entries are
 * added to a list, can be deleted, and are submitted as one batch. One test shows that a number
 * that is not a panna is never listed.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Half sangam: open digit + close panna (or open panna + close digit), listed and sent as a sangam batch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HalfSangamBetTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /** Open digit 5 and close panna 456 with 10 points, added to the list. */
    private fun listOneBid() {
        // The open-digit field label shows that the screen is in its default mode.
        compose.waitFor("Open Digit (0-9)")
        compose.typeInto(0, "5")
        compose.typeInto(1, "456")
        compose.typeInto(2, "10")
        compose.tap("ADD")
        compose.waitFor("Total Bids: 1")
    }

    @Test
    fun anOpenDigitWithAClosePannaIsPlaced() {
        val user = compose.openBetScreen(stub, "Half Sangam")
        listOneBid()
        compose.tap("SUBMIT")
        compose.waitFor("1 bid(s) placed")
        compose.waitFor("Wallet balance: ₹990")
        assertEquals(listOf("OPEN HALF_SANGAM 5-456 10"), stub.betsOf(user))
    }

    @Test
    fun anOpenPannaWithACloseDigitIsPlacedAndARemovedEntryIsNot() {
        val user = compose.openBetScreen(stub, "Half Sangam")
        // After this tap, the field labels change, and the close digit is awaited to confirm the
        // switch.
        compose.tap("Open Panna")
        compose.waitFor("Close Digit (0-9)")
        compose.typeInto(0, "123")
        compose.typeInto(1, "6")
        compose.typeInto(2, "10")
        compose.tap("ADD")
        compose.typeInto(0, "124")
        compose.typeInto(1, "7")
        compose.typeInto(2, "20")
        compose.tap("ADD")
        compose.waitFor("Total Bids: 2")
        // Deleting the first entry drops 123-6, leaving only 124-7 at 20 points.
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.waitFor("Total Bids: 1")
        compose.tap("SUBMIT")
        // The 1000 sign-in balance minus the 20 points leaves ₹980. The deleted 10 points are
        // never charged.
        compose.waitFor("Wallet balance: ₹980")
        assertEquals(listOf("OPEN HALF_SANGAM 124-7 20"), stub.betsOf(user))
    }

    @Test
    fun aBatchResentAfterItsAnswerWasLostIsPlacedOnce() {
        val user = compose.openBetScreen(stub, "Half Sangam")
        listOneBid()
        compose.submitAgainAfterALostAnswer(stub)
        compose.waitFor("1 bid(s) placed")
        compose.waitFor("Wallet balance: ₹990")
        // A single bet and a balance of 990 show that the resent batch was not placed twice.
        assertEquals(listOf("OPEN HALF_SANGAM 5-456 10"), stub.betsOf(user))
    }

    @Test
    fun aNumberThatIsNoPannaIsNotAdded() {
        compose.openBetScreen(stub, "Half Sangam")
        compose.waitFor("Open Digit (0-9)")
        compose.typeInto(0, "5")
        // 465 is refused here, while 456 is accepted in listOneBid.
        compose.typeInto(1, "465")
        compose.typeInto(2, "10")
        compose.tap("ADD")
        compose.waitFor("Close Panna is not a valid panna")
        compose.waitFor("No bids added yet")
    }
}
