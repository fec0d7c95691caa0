/*
 * Signs a user in through the app, seeds eleven referrals for that user straight into the stub
 * backend's state, then opens Refer & Earn from the drawer. Copy Code is checked through the
 * system clipboard and Share through the intents Robolectric records. The list is then scrolled to
 * Load More to reach the oldest referral.
 */
package com.dorvatec.sattamatka

import android.content.ClipboardManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import android.content.Intent
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Refer & Earn shows the user's code from the backend and the users who signed up with it; Copy Code and Share hand the code on; Load More brings the next page of 10. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReferralTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain runs the stub rule's before() first, so the backend is up and app.baseUrl is set
     * before the compose rule launches MainActivity; teardown runs in reverse order.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun theCodeAndTheReferredUsersAreShown() {
        val user = compose.signIn(stub)
        // Ravi is added first, so he is the oldest of the eleven; the ten friends that follow get
        // mobiles 9000000001 to 9000000010 from the %02d format.
        stub.backend.state.addUser("9123456789", "Ravi", "654321", user.id)
        (1..10).forEach { stub.backend.state.addUser("90000000%02d".format(it), "Friend $it", "654321", user.id) }
        compose.waitFor("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.fromDrawer("Refer & Earn")
        // Friend 10 is the newest sign-up, so seeing it means the first page has loaded.
        compose.waitFor("Friend 10")
        compose.onNodeWithText("Copy Code").performClick()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(user.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Share").performClick()
        // Share starts a chooser, and the send intent the test reads is the one wrapped in its
        // EXTRA_INTENT.
        val shared = shadowOf(compose.activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(user.referralCode))
        // The first page holds the 10 newest; the eleventh, the first to sign up, comes with Load More.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Load More"))
        compose.onNodeWithText("Load More").performClick()
        compose.waitFor("Ravi")
        // Ravi's mobile 9123456789 is expected only in masked form, with the first two and last
        // two digits kept.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("91******89", substring = true))
    }
}
