/*
 * Drives the Jodi Bulk screen: points and comma-separated numbers are typed, Add lists them with a
 * count and total, and Submit places them; the results are checked against the bets the stub
 * records.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jodi bulk bets: points, 2-digit numbers added to a list, one batch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class JodiBulkBetTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The stub rule is the outer one, so its setup runs before MainActivity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun listedJodisArePlacedAsOneBatch() {
        val user = compose.openBetScreen(stub, "Jodi Bulk")
        compose.waitFor("Enter 2-digit numbers, comma separated")
        compose.typeInto(1, "10") // points
        compose.typeInto(0, "12,34")
        compose.tap("Add")
        // Two numbers at 10 points each make 2 bids and ₹20, and after Submit 1000 - 20 leaves
        // ₹980.
        compose.waitFor("Bids: 2  Total: ₹20")
        compose.tap("Submit")
        compose.waitFor("New Balance: ₹980")
        assertEquals(listOf("OPEN JODI_BULK 12 10", "OPEN JODI_BULK 34 10"), stub.betsOf(user))
    }

    @Test
    fun aShortNumberIsNotListedAndLowPointsAreRefused() {
        compose.openBetScreen(stub, "Jodi Bulk")
        compose.waitFor("Enter 2-digit numbers, comma separated")
        compose.typeInto(1, "5")
        compose.typeInto(0, "1,23")
        compose.tap("Add")
        // Only 23 is listed because "1" has one digit. Its 5 points fall under the ₹10 minimum, so
        // Submit stays disabled.
        compose.waitFor("Bids: 1  Total: ₹5")
        compose.waitFor("Min bet: ₹10")
        compose.onNodeWithText("Submit").assertIsNotEnabled()
    }
}
