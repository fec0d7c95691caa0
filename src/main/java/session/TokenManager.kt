package session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One store for the "session_prefs" file per process; TokenManager writes it and NotificationStore reads
 * the same instance.
 */
internal val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "session_prefs")

/**
 * The login session: the auth token, the signed-in user (as JSON) and the remembered password, kept in
 * their own DataStore. The splash gate reads [dataStore] directly and treats a stored [TOKEN_KEY] as
 * signed in.
 */
class TokenManager(context: Context) {
    val dataStore: DataStore<Preferences> = context.sessionDataStore

    /**
     * Null while nobody is signed in; the auth interceptor sends no Authorization header then. Its JVM
     * getter is renamed because getToken() is declared too.
     */
    @get:JvmName("getTokenFlow")
    val token: Flow<String?> = dataStore.data.map { it[TOKEN_KEY] }

    fun getToken(): Flow<String?> = token

    fun getUser(): Flow<String?> = dataStore.data.map { it[USER_KEY] }

    fun getSavedPassword(): Flow<String?> = dataStore.data.map { it[PASSWORD_KEY] }

    suspend fun saveToken(token: String) {
        dataStore.edit { it[TOKEN_KEY] = token }
    }

    /**
     * Ends the session: token and user go together, so a cleared session never keeps a stale user. The
     * remembered password stays, so the login form can still offer it.
     */
    suspend fun clearSession() {
        dataStore.edit {
            it.remove(TOKEN_KEY)
            it.remove(USER_KEY)
        }
    }

    companion object {
        val TOKEN_KEY = stringPreferencesKey("auth_token")
        private val USER_KEY = stringPreferencesKey("user_json")
        private val PASSWORD_KEY = stringPreferencesKey("saved_password")
    }
}
