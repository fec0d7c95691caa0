package app.messaging

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.ApiService
import app.prefs.dataStore
import com.dorvatec.sattamatka.notification.FcmTokenRequest
import com.dorvatec.sattamatka.notification.FcmTokenUnregisterRequest
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import session.NotificationStore

/**
 * Keeps this device's FCM push token and its registration with the backend (api/fcm/register and
 * unregister). The token and whether the backend has it are stored under [TOKEN_KEY] and
 * [TOKEN_SYNCED_KEY]; the edit blocks in this package (SetStringSuspend, SetFlagSuspend, Clear*Suspend)
 * write them.
 */
class FcmTokenManager(
    private val context: Context,
    private val notificationStore: NotificationStore,
    private val apiService: ApiService,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _fcmSessionEvents = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1)
    val fcmSessionEvents: SharedFlow<SessionEvent> = _fcmSessionEvents

    /**
     * Emits whenever a network becomes the default one, including once on collection when the device is
     * online then; a sync it triggers is skipped when the backend already has the token.
     */
    val networkRestoredFlow: Flow<Unit> = callbackFlow {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(Unit)
            }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }

    /** The given token, else the stored one, else a fresh one from Firebase (stored, not yet synced). */
    suspend fun loadToken(token: String?): String? {
        if (token != null) return token
        context.dataStore.data.first()[TOKEN_KEY]?.let { return it }
        val fresh = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            // No Firebase app or no Play services: there is no token to register.
            null
        } ?: return null
        applyEdit(SetStringSuspend(fresh, null))
        applyEdit(ClearStateSuspend(2, null))
        return fresh
    }

    /**
     * Stores a token Firebase has issued. The backend gets it only if it had this device's previous
     * token, so a user who turned notifications off stays unregistered.
     */
    suspend fun saveToken(token: String) {
        val wasSynced = context.dataStore.data.first()[TOKEN_SYNCED_KEY] == true
        applyEdit(SetStringSuspend(token, null))
        applyEdit(ClearStateSuspend(2, null))
        if (wasSynced) syncToken()
    }

    /** Sends the token unless the backend has it already; needs a signed-in user. */
    suspend fun syncToken(): Boolean {
        if (context.dataStore.data.first()[TOKEN_SYNCED_KEY] == true) return true
        if (!notificationStore.loggedInFlow().first()) return false
        return sendToken()
    }

    suspend fun sendToken(): Boolean {
        val token = loadToken(null) ?: return false
        val envelope = try {
            apiService.registerFcmToken(FcmTokenRequest(token, deviceId(), "${Build.MANUFACTURER} ${Build.MODEL}"))
        } catch (e: Exception) {
            // On a 401 AuthErrorInterceptor has already cleared the session; any other failure (offline)
            // leaves the token unsynced until the network returns.
            if (!notificationStore.loggedInFlow().first()) _fcmSessionEvents.tryEmit(SessionEvent.SessionExpired)
            return false
        }
        if (envelope.success) {
            applyEdit(SetFlagSuspend(2, null))
            return true
        }
        applyEdit(ClearStateSuspend(2, null))
        _fcmSessionEvents.tryEmit(SessionEvent.NotificationsDisabledRemotely)
        return false
    }

    /** Registers the given token, or the current one when null. */
    suspend fun registerToken(token: String?): Boolean {
        val current = loadToken(token) ?: return false
        if (context.dataStore.data.first()[TOKEN_KEY] != current) {
            applyEdit(SetStringSuspend(current, null))
            applyEdit(ClearStateSuspend(2, null))
        }
        return syncToken()
    }

    /** The user turned notifications on: the token is sent again even if it was marked synced. */
    suspend fun registerBackend(): Boolean {
        applyEdit(ClearStateSuspend(2, null))
        return registerToken(null)
    }

    /** The user turned notifications off; the token counts as unsynced even if the call fails. */
    suspend fun unregisterBackend() {
        val token = context.dataStore.data.first()[TOKEN_KEY] ?: return
        try {
            apiService.unregisterFcmToken(FcmTokenUnregisterRequest(token))
        } catch (e: Exception) {
            // The result is not checked, as NotificationViewModel does not check it either.
        }
        applyEdit(ClearStateSuspend(2, null))
    }

    /** Starts a sync without waiting for it. */
    fun syncNow() {
        scope.launch { syncToken() }
    }

    private fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    /** The edit blocks are SuspendLambdas of arity 2 (preferences, continuation). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun applyEdit(block: Any) {
        context.dataStore.edit(block as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        @JvmField
        val TOKEN_KEY = stringPreferencesKey("fcm_token")

        @JvmField
        val TOKEN_SYNCED_KEY = booleanPreferencesKey("fcm_token_synced")
    }
}
