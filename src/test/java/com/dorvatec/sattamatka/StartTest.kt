/*
 * Seeds a user with a balance of 250 and stores a token the stub issued, through an extra rule
 * placed between the stub rule and the compose rule. The activity therefore starts with a saved
 * session. The test checks the dashboard and the balance, and that the language screen never
 * appeared.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.TokenManager

/** A user whose session is stored goes from the splash straight to the dashboard, which shows the backend's wallet balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {
    private val stub = StubBackendRule()
    private val signedIn = object : ExternalResource() {
        // Runs after the stub rule's fresh start and before the activity launches, so the splash
        // finds the token already saved.
        override fun before() {
            val user = stub.backend.state.addUser("9876543210", "Asha", "123456", null)
            stub.backend.state.credit(user.mobile, 250.0)
            runBlocking { TokenManager(ApplicationProvider.getApplicationContext<Context>()).saveToken(stub.backend.state.issueToken(user)) }
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The order matters: the backend must be running before the user is seeded, and the token must
     * be saved before MainActivity starts.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(signedIn).around(compose)

    @Test
    fun aStoredSessionOpensTheDashboard() {
        compose.waitFor("Sunrise")
        // The balance shows with a space after the rupee sign and two decimals.
        compose.waitFor("₹ 250.00")
        assertEquals(0, compose.onAllNodesWithText("Choose Language").fetchSemanticsNodes().size)
    }
}
