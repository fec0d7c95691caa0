/*
 * Drives MainActivity under Robolectric against a stub backend. The test signs in, fills in and
 * saves the bank form, and checks what the backend stored. It then leaves the screen and opens it
 * again to see the saved account number shown.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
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
import org.robolectric.annotation.Config

/** Payout details from the app's start: bank details saved, and shown again when the screen is opened anew. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BankDetailsTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The stub is the outer rule, so the stub backend is running before the activity starts and is
     * shut down only after the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * Reaches the form through the Funds tab, and waits for each screen's marker text before the
     * next tap.
     */
    private fun openBankDetails() {
        compose.onAllNodesWithText("Funds").onFirst().performClick()
        compose.waitFor("Withdrawal Balance")
        compose.onAllNodesWithText("Bank Details").onFirst().performClick()
        compose.waitFor("Save Details")
    }

    /**
     * Finds an editable field by its label and scrolls to it first, since the form can run past
     * the screen, then types the text.
     */
    private fun type(label: String, text: String) = compose.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(text)

    @Test
    fun bankDetailsAreSavedAndLoadedAgain() {
        val user = compose.signIn(stub)
        openBankDetails()
        type("Account Holder Name", "Asha K")
        type("Account Number", "123456789012")
        type("IFSC Code", "SBIN0001234")
        type("Bank Name", "State Bank")
        compose.onNodeWithText("Save Details").performScrollTo().performClick()
        compose.waitFor("Bank details saved successfully")
        // The backend's payout record must hold the holder name, account number and IFSC exactly
        // as typed; the bank name is not checked here.
        assertEquals(listOf("Asha K", "123456789012", "SBIN0001234"), listOf("accountHolderName", "accountNumber", "ifscCode").map { user.payout!![it] })

        compose.onNodeWithContentDescription("Back").performClick()
        openBankDetails()
        // Finding the number again after going back and reopening shows that a newly opened screen
        // is refilled with the saved details.
        compose.waitFor("123456789012")
    }
}
