/*
 * Checks the Funds tab: the wallet amount it shows comes from the backend at the time the tab
 * loads, including a credit made after sign-in.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The funds hub from the app's start: the Funds tab shows the wallet as the backend holds it, with its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FundsTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun theHubShowsTheBalancesTheBackendHolds() {
        compose.signIn(stub, balance = 1000.0)
        // The credit goes straight into the backend state after sign-in. The screen can show it
        // only if it loads the balance fresh.
        stub.backend.state.credit("9876543210", 250.0)
        compose.onAllNodesWithText("Funds").onFirst().performClick()
        compose.waitFor("Withdrawal Balance")
        // The expected 1,250.00 is the 1000 sign-in balance plus the 250 credit.
        compose.waitFor("1,250.00")
        compose.waitFor("Add Funds")
        compose.waitFor("Bank Details")
    }
}
