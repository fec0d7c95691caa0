package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app's start: a new user goes splash -> language -> notification (Skip) -> sign-in; a registered mobile and its PIN lead to the dashboard and its market list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignInTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun registeredUserSignsInAndSeesTheMarkets() {
        val user = compose.signIn(stub)
        // the app keeps the session the backend issued to this user
        compose.assertSoon(user.id) {
            val token = runBlocking { compose.activity.tokenManager.getToken().first() }
            synchronized(stub.backend.state) { stub.backend.state.tokens[token] }
        }
    }
}
