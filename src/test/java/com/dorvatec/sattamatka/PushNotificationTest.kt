/*
 * Prepares, before MainActivity launches, a user the app is already signed in as, whose push token
 * both the backend and the app hold as synced, so each test starts on the dashboard. The first
 * test drives SattaFirebaseMessagingService directly, giving it a new token and then a data
 * message, and inspects the posted notification through Robolectric's NotificationManager shadow.
 * The second test logs out from the drawer.
 */
package com.dorvatec.sattamatka

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.messaging.FcmTokenManager
import app.prefs.dataStore
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.TokenManager
import stubs.User

/**
 * For a signed-in user whose push token the backend has, a new token from Firebase is registered in its place, and
 * a data message is shown on its type's channel (created at the app's start), opening MainActivity with the payload; logging out unregisters the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PushNotificationTest {
    private val stub = StubBackendRule()
    private lateinit var user: User
    /**
     * Runs between the stub and compose rules, after the stub is up and before the activity
     * starts, and sets user for the tests.
     */
    private val signedInWithPush = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            user = stub.backend.state.addUser("9876543210", "Asha", "123456", null)
            user.fcmTokens["old-token"] = "device"
            runBlocking {
                // Saves a session token issued by the stub, so the app starts signed in without
                // the login screens.
                TokenManager(context).saveToken(stub.backend.state.issueToken(user))
                // Marks old-token as the app's current token, already sent to the backend,
                // matching the entry set on the user above.
                context.dataStore.edit { it[FcmTokenManager.TOKEN_KEY] = "old-token"; it[FcmTokenManager.TOKEN_SYNCED_KEY] = true }
            }
            // Granted up front so that the data message below can be posted.
            shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    private val compose = androidx.compose.ui.test.junit4.createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(signedInWithPush).around(compose)

    @Test
    fun aNewTokenIsRegisteredAndADataMessageIsShown() {
        compose.waitFor("Sunrise")
        val service = Robolectric.buildService(SattaFirebaseMessagingService::class.java).create().get()
        service.onNewToken("new-token")
        // Backend threads change the user's tokens, so the read locks the state object.
        compose.waitUntil(10_000) { synchronized(stub.backend.state) { "new-token" in user.fcmTokens } }

        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").addData("type", "game_result").addData("title", "Sunrise result")
                .addData("body", "Sunrise opened 100-1").addData("deep_link", "chart/1").build(),
        )
        val manager = compose.activity.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications.single()
        // A game_result message is posted on channel_results, and that channel must already exist
        // in the manager.
        assertEquals("channel_results", shown.channelId)
        assertTrue(manager.getNotificationChannel("channel_results") != null)
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // Tapping the notification opens MainActivity with the message's deep_link and a
        // from_notification flag.
        assertEquals("chart/1", opened.getStringExtra("deep_link"))
        assertEquals(true, opened.getBooleanExtra("from_notification", false))
    }

    @Test
    fun logoutUnregistersTheToken() {
        compose.waitFor("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.fromDrawer("Logout")
        compose.waitFor("Choose Language")
        // Logout returns to onboarding and leaves the user with no registered token, including
        // old-token.
        assertTrue(synchronized(stub.backend.state) { user.fcmTokens.isEmpty() })
    }
}
