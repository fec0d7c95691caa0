package session

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The signed-in state as the notification code needs it: push tokens are registered with the backend
 * only for a signed-in user. Reads the session store that TokenManager writes.
 */
class NotificationStore(context: Context) {
    private val dataStore = context.sessionDataStore

    fun loggedInFlow(): Flow<Boolean> = dataStore.data.map { it[TokenManager.TOKEN_KEY] != null }

    /** Blocks until the stored session has been read. */
    val isLoggedInSync: Boolean
        get() = runBlocking { loggedInFlow().first() }
}
