package com.dorvatec.sattamatka

import android.content.ClipboardManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J27: Refer & Earn shows the user's code from the backend and the users who signed up with it; Copy Code puts the code on the clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReferralTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun theCodeAndTheReferredUsersAreShown() {
        val user = compose.signIn(stub)
        stub.backend.state.addUser("9123456789", "Ravi", "654321", user.id)
        compose.waitFor("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onAllNodesWithText("Refer & Earn")[0].performScrollTo().performClick()
        compose.waitFor("Ravi")
        compose.waitFor("91******89", substring = true)
        compose.onNodeWithText("Copy Code").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(user.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
