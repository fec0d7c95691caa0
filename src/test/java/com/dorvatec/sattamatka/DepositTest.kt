/*
 * Checks deposits from the Funds tab for two methods. A manual UPI deposit sends its UTR, and the
 * backend records a pending DEPOSIT request without changing the balance. A UPI-app deposit
 * records its request before the app is launched. The test then feeds back a failed result and
 * checks that the request stays pending and the balance stays the same. Both tests share a helper
 * that opens the deposit form for a method and types the amount.
 */
package com.dorvatec.sattamatka

import android.app.Activity
import android.content.Intent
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
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deposits (J20) from the app's start: a manual one with its UTR waits as pending; a UPI app payment answered unpaid credits nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DepositTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * Waiting for "Add Funds" and then "Bank transfer" makes sure each screen has loaded before
     * the next tap.
     */
    private fun openDepositWith(method: String, amount: String) {
        compose.onAllNodesWithText("Funds").onFirst().performClick()
        compose.waitFor("Add Funds")
        compose.onAllNodesWithText("Add Funds").onFirst().performClick()
        compose.waitFor("Bank transfer")
        compose.onNodeWithText(method).performScrollTo().performClick()
        // hasSetTextAction picks the editable field rather than another node that only shows the
        // same text.
        compose.onNode(hasText("Enter amount") and hasSetTextAction()).performScrollTo().performTextInput(amount)
    }

    @Test
    fun aManualUpiDepositWithItsUtrIsSentAndWaitsAsPending() {
        val user = compose.signIn(stub, balance = 1000.0)
        openDepositWith("UPI", "500")
        compose.onNode(hasText("UTR / Reference ID") and hasSetTextAction()).performScrollTo().performTextInput("UTR123456")
        compose.onNodeWithText("Submit Deposit").performScrollTo().performClick()
        compose.waitFor("Deposit Submitted")
        compose.waitFor("₹500 via UPI has been submitted", substring = true)
        // single() also asserts that exactly one funds request was recorded.
        val request = stub.backend.state.funds.single()
        assertEquals(listOf("DEPOSIT", 500.0, "UTR123456", "PENDING"), listOf(request.type, request.amount, request.txnRef, request.status))
        // The balance stays at 1000, because the deposit is only pending.
        assertEquals(1000.0, user.balance, 0.001)
    }

    @Test
    fun aUpiAppPaymentAnsweredUnpaidCreditsNothing() {
        val user = compose.signIn(stub, balance = 1000.0)
        openDepositWith("UPI app", "300")
        compose.onNodeWithText("Pay with UPI").performScrollTo().performClick()
        // Each poll moves the Compose clock on by 100 ms, so work delayed on that clock can run.
        // peek leaves the recorded start in place for the read below.
        compose.waitUntil(30_000) { compose.mainClock.advanceTimeBy(100); shadowOf(compose.activity).peekNextStartedActivityForResult() != null }
        val upi = shadowOf(compose.activity).nextStartedActivityForResult
        // The request already exists before any payment answer arrives, which is why its txnRef
        // can be compared with the intent's "tr" parameter.
        val request = stub.backend.state.funds.single()
        assertEquals(listOf("upi", request.txnRef), listOf(upi.intent.data?.scheme, upi.intent.data?.getQueryParameter("tr")))
        // The UPI app's stand-in answers as an unpaid payment does
        shadowOf(compose.activity).receiveResult(upi.intent, Activity.RESULT_OK, Intent().putExtra("Status", "FAILURE").putExtra("txnRef", request.txnRef))
        compose.waitFor("Payment failed. Please try again.")
        // A FAILURE answer leaves the 300 request pending and credits nothing.
        assertEquals(listOf(300.0, "PENDING"), listOf(request.amount, request.status))
        assertEquals(1000.0, user.balance, 0.001)
    }
}
