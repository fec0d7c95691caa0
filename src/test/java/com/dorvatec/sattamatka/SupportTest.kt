/*
 * Sets the WhatsApp number in the stub's settings before sign-in, then opens the Support tab and
 * taps the WhatsApp channel. The started intent is read back from Robolectric's record of launched
 * activities.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Support tab lists the channels of the backend's app config; WhatsApp opens a chat with the configured number and greeting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SupportTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun whatsAppOpensAChatWithTheConfiguredNumber() {
        stub.backend.state.settings.whatsappNumber = "919811122233"
        compose.signIn(stub)
        compose.waitFor("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithContentDescription("Support").performClick()
        // The channel row is found by its subtitle text.
        compose.waitFor("Chat with us for quick support")
        compose.onNodeWithText("Chat with us for quick support").performClick()
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The greeting is percent-encoded with %20 for spaces, unlike the + in the Forgot PIN
        // link.
        assertEquals("https://wa.me/919811122233?text=Hello%2C%20I%20need%20help%20with%20my%20Demo%20Games%20account.", intent.dataString)
    }
}
