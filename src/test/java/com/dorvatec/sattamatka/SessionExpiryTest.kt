/*
 * Signs in, then deletes every token the stub backend maps to this user, so the app's stored token
 * is refused on its next call. The refresh button forces that call. The test then checks the
 * message and the cleared stored token, and that OK leads back to the language screen.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** When the backend stops accepting the session's token, the next call ends the session, the message dialog says why and the app starts over at the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SessionExpiryTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun aRevokedTokenShowsTheMessageAndReturnsToTheStart() {
        val user = compose.signIn(stub)
        compose.waitFor("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        // Tokens are removed by value, so every token issued to the user is revoked, not only the
        // one the app holds; this runs under the state's monitor like the other reads of the state
        // in these tests.
        synchronized(stub.backend.state) { stub.backend.state.tokens.values.removeAll { it == user.id } }
        compose.onNodeWithContentDescription("Refresh markets").performClick()
        compose.waitFor("Session expired. Please login again.")
        // Expected null, because the stored token is cleared when the session ends.
        compose.assertSoon(null) { runBlocking { compose.activity.tokenManager.getToken().first() } }
        compose.onNodeWithText("OK").performClick()
        compose.waitFor("Choose Language")
    }
}
