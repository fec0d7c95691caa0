package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the drawer a signed-in user changes the PIN; the backend keeps the new one and the session goes on with the token it sends back; a wrong current PIN is refused with the backend's message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChangePasswordTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun changePassword(current: String, new: String) {
        compose.waitFor("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.fromDrawer("Change Password")
        compose.waitFor("Current Password (6 digits)")
        compose.onNodeWithText("Current Password (6 digits)").performTextInput(current)
        compose.onNodeWithText("New Password (6 digits)").performTextInput(new)
        compose.onNodeWithText("Confirm New Password (6 digits)").performTextInput(new)
        compose.onAllNodesWithText("Change Password")[1].performClick()
    }

    @Test
    fun theNewPinIsKept() {
        val user = compose.signIn(stub)
        changePassword("123456", "246810")
        compose.waitFor("Password changed")
        assertEquals("246810", synchronized(stub.backend.state) { user.password })
        // The old token is revoked with the change; the session goes on with the one the answer brought.
        compose.assertSoon(user.id) {
            val token = runBlocking { compose.activity.tokenManager.getToken().first() }
            synchronized(stub.backend.state) { stub.backend.state.tokens[token] }
        }
    }

    @Test
    fun aWrongCurrentPinIsRefused() {
        val user = compose.signIn(stub)
        changePassword("999999", "246810")
        compose.waitFor("Current password is incorrect")
        assertEquals("123456", synchronized(stub.backend.state) { user.password })
    }
}
