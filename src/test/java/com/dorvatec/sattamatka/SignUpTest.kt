/*
 * Each test starts from a fresh install and walks the onboarding with enterMobile, which ends on
 * the mobile entry. An unknown mobile leads to the Create Account form, which signUp fills, and a
 * registered one leads to the PIN form. Results are read from the stub's state by mobile, under
 * its lock.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-up beyond the plain sign-in (SignInTest): a new user signs up with a referral code; a bad mobile, a missing name, a bad code and a wrong PIN are refused with their messages; Forgot PIN? asks support on WhatsApp, Call support opens the dialer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignUpTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * Taps through the language screen with its preset choice and skips the notification step
     * before typing the mobile. Continue submits it, and the next screen depends on whether the
     * backend knows the number.
     */
    private fun enterMobile(mobile: String) {
        compose.waitFor("Choose Language")
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("Skip")
        compose.onNodeWithText("Skip").performClick()
        compose.waitFor("Mobile number")
        compose.onNodeWithText("Mobile number").performTextInput(mobile)
        compose.onNodeWithText("Continue").performClick()
    }

    /**
     * Always uses mobile 9123456789, which no test registers beforehand, so it opens the Create
     * Account form.
     */
    private fun signUp(code: String) {
        enterMobile("9123456789")
        compose.waitFor("Create Account")
        compose.onNodeWithText("Full name").performTextInput("Ravi Kumar")
        compose.onNodeWithText("Choose a 6-digit PIN").performTextInput("654321")
        compose.onNodeWithText("Referral code (optional)").performTextInput(code)
        compose.onNodeWithText("Create Account").performClick()
    }

    @Test
    fun aNewUserSignsUpWithAReferralCode() {
        val referrer = stub.backend.state.addUser("9876543210", "Asha", "123456", null)
        // The code is passed lowercased, so the sign-up must still find the referrer whatever the
        // case.
        signUp(referrer.referralCode.lowercase())
        compose.waitFor("Sunrise")
        val user = synchronized(stub.backend.state) { stub.backend.state.byMobile("9123456789")!! }
        assertEquals(referrer.id, user.referredBy)
        // The chosen PIN is what the backend stores as the password.
        assertEquals("654321", user.password)
    }

    @Test
    fun anUnknownReferralCodeIsRefused() {
        signUp("NOPE99")
        compose.waitFor("Invalid referral code")
        assertEquals(null, synchronized(stub.backend.state) { stub.backend.state.byMobile("9123456789") })
    }

    @Test
    fun aBadMobileAndAMissingNameAreRefusedBeforeTheBackend() {
        enterMobile("12345")
        compose.waitFor("Enter valid mobile")
        // The field now shows 12345, so it is found by that text and replaced.
        compose.onNodeWithText("12345").performTextReplacement("9123456789")
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("Create Account")
        // The full name is left empty on purpose.
        compose.onNodeWithText("Choose a 6-digit PIN").performTextInput("654321")
        compose.onNodeWithText("Create Account").performClick()
        compose.waitFor("Enter full name")
        // No account exists for the mobile, as both refusals came before any account was made.
        assertEquals(null, synchronized(stub.backend.state) { stub.backend.state.byMobile("9123456789") })
    }

    @Test
    fun aWrongPinIsRefusedAndSupportIsOneTapAway() {
        stub.backend.state.addUser("9876543210", "Asha", "123456", null)
        enterMobile("9876543210")
        compose.waitFor("6-digit PIN")
        compose.onNodeWithText("6-digit PIN").performTextInput("111111")
        compose.onNodeWithText("Login").performClick()
        compose.waitFor("Incorrect password")
        compose.onNodeWithText("Forgot PIN?").performClick()
        // nextStartedActivity takes the oldest recorded intent off Robolectric's queue, so the
        // later call gets the dialer's intent.
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The greeting is form-encoded, with spaces as + and the comma as %2C, and it ends with
        // the mobile entered.
        assertEquals("https://wa.me/919000000001?text=Hi%2C+I+forgot+my+password+for+mobile+9876543210", intent.dataString)
        // Matched as a substring and scrolled into view first, since the button may sit below the
        // visible area.
        compose.onNodeWithText("Call support", substring = true).performScrollTo().performClick()
        assertEquals("tel:919000000001", shadowOf(compose.activity.application).nextStartedActivity.dataString)
    }
}
