/*
 * Both tests share startPayUCheckout, which signs in with ₹1000, asks for a ₹500 PayU deposit and
 * captures the checkout intent that MainActivity starts for a result. That result is then fed back
 * by hand with receiveResult. In one test it comes from a real checkout activity closed with Back;
 * in the other it is a success intent sent after the stub's state marks the transaction paid. Each
 * test ends by checking the fund request's status and the balance.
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
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/**
 * A PayU deposit from the app's start: the backend creates the order and the checkout opens with it. The
 * PayU stand-in takes no payment, so the checkout comes back unpaid; only a test that has the stand-in paid sees the
 * wallet credited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PayUTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /** Pays 500 by PayU up to the opened checkout; returns the checkout's intent. */
    private fun startPayUCheckout(): ShadowActivity.IntentForResult {
        compose.signIn(stub, balance = 1000.0)
        compose.onAllNodesWithText("Funds").onFirst().performClick()
        compose.waitFor("Add Funds")
        compose.onAllNodesWithText("Add Funds").onFirst().performClick()
        compose.waitFor("PayU")
        compose.onNodeWithText("PayU").performScrollTo().performClick()
        compose.onNode(hasText("Enter amount") and hasSetTextAction()).performScrollTo().performTextInput("500")
        compose.onNodeWithText("Pay Now").performScrollTo().performClick()
        // The checkout opens only after the backend has created the order, so the test waits for
        // the activity start while moving the test clock.
        compose.waitUntil(30_000) { compose.mainClock.advanceTimeBy(100); shadowOf(compose.activity).peekNextStartedActivityForResult() != null }
        val checkout = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(PayUWebViewActivity::class.java.name, checkout.intent.component?.className)
        // The checkout must carry the reference of the single fund request the backend created.
        assertEquals(stub.backend.state.funds.single().txnRef, checkout.intent.getStringExtra("txn_id"))
        return checkout
    }

    @Test
    fun theCheckoutLeftUnpaidCreditsNothing() {
        val checkout = startPayUCheckout()
        // Runs the checkout activity itself so that Back produces its own result code and intent,
        // which are then relayed to MainActivity.
        val page = Robolectric.buildActivity(PayUWebViewActivity::class.java, checkout.intent).setup().get()
        page.onBackPressed()
        shadowOf(compose.activity).receiveResult(checkout.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        compose.waitFor("Payment cancelled")
        assertEquals("PENDING", stub.backend.state.funds.single().status)
        // No credit is made: the request stays pending and the balance keeps its opening ₹1000.
        assertEquals(1000.0, stub.backend.state.users.values.single().balance, 0.001)
    }

    @Test
    fun aPaymentTheStandInReceivedIsVerifiedAndCredited() {
        val checkout = startPayUCheckout()
        val txnId = checkout.intent.getStringExtra("txn_id")!!
        // Adds the transaction to the stub's paid set before the success result arrives, so the
        // app's check with the backend finds it paid.
        stub.backend.state.payuPaid += txnId
        val result = Intent().putExtra("status", "success").putExtra("txn_id", txnId).putExtra("mihpayid", "MIH42")
        shadowOf(compose.activity).receiveResult(checkout.intent, Activity.RESULT_OK, result)
        compose.waitFor("₹500 via PayU has been submitted", substring = true)
        assertEquals("APPROVED", stub.backend.state.funds.single().status)
        // The approved request credits 500 on top of 1000.
        assertEquals(1500.0, stub.backend.state.users.values.single().balance, 0.001)
    }
}
