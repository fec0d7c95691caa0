/*
 * Robolectric Compose tests of the bank withdrawal flow in MainActivity, run against the in-memory
 * backend held by StubBackendRule. A shared helper signs in with a balance of 1000 and stores bank
 * payout details on the backend user. It then walks Funds, Withdraw and Bank Transfer, enters the
 * amount and ticks the terms. Each test taps Withdraw and checks both the screen and the backend's
 * fund requests and wallet balance.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalTime

/** Withdrawing winnings from the app's start: to the saved bank account, inside the timing window. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WithdrawTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The backend rule is outermost, so it is already running when the activity starts and is torn
     * down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun fillInBankWithdrawal(amount: String) {
        val user = compose.signIn(stub, balance = 1000.0)
        // Saved straight on the backend user, so the bank method finds an account number and IFSC
        // without going through the bank-details form; upiId stays empty.
        user.payout = mapOf("accountHolderName" to "Asha K", "accountNumber" to "123456789012", "ifscCode" to "SBIN0001234", "bankName" to "State Bank", "upiId" to "")
        compose.onAllNodesWithText("Funds").onFirst().performClick()
        compose.waitFor("Withdrawal Balance")
        compose.onAllNodesWithText("Withdraw").onFirst().performClick()
        compose.waitFor("You can submit a withdrawal request", substring = true)
        compose.onNodeWithText("Bank Transfer").performScrollTo().performClick()
        compose.pause()
        // Both matchers together select the editable field rather than another node that shows the
        // same label text.
        compose.onNode(hasText("Withdrawal amount") and hasSetTextAction()).performScrollTo().performTextInput(amount)
        compose.onNodeWithText("I agree to the withdrawal terms and conditions").performScrollTo().performClick()
    }

    /** The form may still recompose under the tap, so the button is tapped once it stays in place. */
    private fun tapWithdraw() = compose.waitUntil(10_000) {
        runCatching { compose.onNode(hasText("Withdraw") and hasClickAction()).performScrollTo().performClick() }.isSuccess
    }

    @Test
    fun aWithdrawalInsideTheWindowIsSentAndDebitsTheWallet() {
        fillInBankWithdrawal("600")
        tapWithdraw()
        compose.see("₹600.00 has been credited to your Bank Transfer account", substring = true)
        val request = stub.backend.state.funds.single()
        assertEquals(listOf("WITHDRAW", 600.0, "BANK", "PENDING"), listOf(request.type, request.amount, request.method, request.status))
        // 1000 minus the 600 locked by the request leaves 400.
        assertEquals(400.0, stub.backend.state.users.values.single().balance, 0.001)
    }

    @Test
    fun aWindowThatClosesBeforeTheTapRefusesTheWithdrawal() {
        fillInBankWithdrawal("600")
        // The window's start moves to the last instant of the day only after the form is filled.
        // The form itself opens normally, and only the check made when the tap reaches the backend
        // refuses the withdrawal.
        stub.backend.state.settings.withdrawFrom = LocalTime.MAX
        tapWithdraw()
        compose.waitFor("Withdrawals are accepted daily", substring = true)
        assertTrue(stub.backend.state.funds.isEmpty())
        // A refused request records no fund request and leaves the balance at its starting 1000.
        assertEquals(1000.0, stub.backend.state.users.values.single().balance, 0.001)
    }
}
