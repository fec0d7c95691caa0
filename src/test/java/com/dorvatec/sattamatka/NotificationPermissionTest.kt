/*
 * Covers both answers on the onboarding notification step. The first test gives the messaging
 * service a push token before anyone signs in, taps Allow, and answers the system permission
 * request by hand through Robolectric. It then logs in and waits for the token to reach the user's
 * record in the stub. The second test goes through signIn, which skips the step, and checks the
 * stored answers and that no token was sent.
 */
package com.dorvatec.sattamatka

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.prefs.AppPreferences.PreferenceKeys
import app.prefs.dataStore
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A new user allows notifications on the onboarding step and grants the system permission; the answer is stored,
 * and once signed in, the device's push token (issued by Firebase at the start) is registered with the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NotificationPermissionTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun allowStoresTheAnswerAndRegistersTheTokenAfterSignIn() {
        val user = stub.backend.state.addUser("9876543210", "Asha", "123456", null)
        // The service gets a token while the app is signed out; registration with the backend is
        // only expected after login.
        Robolectric.buildService(SattaFirebaseMessagingService::class.java).create().get().onNewToken("device-token-1")
        compose.waitFor("Choose Language")
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("Allow Notifications")
        compose.onNodeWithText("Allow Notifications").performClick()
        // Robolectric records the permission request instead of showing a dialog, so the test
        // polls for it and then answers it itself.
        compose.waitUntil(10_000) { shadowOf(compose.activity).lastRequestedPermission != null }
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both the grant and the result are needed. The grant sets what the permission check
        // reports, and the result delivers the answer to the activity's callback as the system
        // would.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.waitFor("Mobile number")
        compose.assertSoon(true) { runBlocking { compose.activity.dataStore.data.first()[PreferenceKeys.NOTIFICATION_ALLOWED] } }
        compose.onNodeWithText("Mobile number").performTextInput(user.mobile)
        compose.onNodeWithText("Continue").performClick()
        compose.waitFor("6-digit PIN")
        compose.onNodeWithText("6-digit PIN").performTextInput("123456")
        compose.onNodeWithText("Login").performClick()
        compose.waitFor("Sunrise")
        // Backend threads change the user's tokens, so the read locks the same state object. The
        // check succeeds once the token is a key in fcmTokens.
        compose.waitUntil(10_000) { synchronized(stub.backend.state) { "device-token-1" in user.fcmTokens } }
    }

    @Test
    fun skipStoresTheAnswerAndRegistersNothing() {
        Robolectric.buildService(SattaFirebaseMessagingService::class.java).create().get().onNewToken("device-token-1")
        val user = compose.signIn(stub)
        // Skip stores allowed as false and requested as true. Comparing the pair as one value
        // means both are polled together.
        compose.assertSoon(false to true) {
            runBlocking { compose.activity.dataStore.data.first() }.let { it[PreferenceKeys.NOTIFICATION_ALLOWED] to it[PreferenceKeys.NOTIFICATION_REQUESTED] }
        }
        assertTrue(synchronized(stub.backend.state) { user.fcmTokens.isEmpty() })
    }
}
