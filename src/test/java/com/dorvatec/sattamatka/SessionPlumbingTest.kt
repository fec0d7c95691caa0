/*
 * Builds the app's HTTP stack by hand from NetworkModule, with no activity, and drives it against
 * the stub backend. One test checks that a saved token is sent, and that a refused token clears
 * the store and emits TokenExpired through SessionStore. The other checks that a failed login
 * leaves a saved token in place.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthEventManager
import app.network.NetworkModule
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionStore
import session.TokenManager

/** The HTTP plumbing the app's graph builds: the token on each call, and what a refused token does. */
@RunWith(RobolectricTestRunner::class)
class SessionPlumbingTest {
    @get:Rule
    val stub = StubBackendRule()

    private val tokenManager = TokenManager(ApplicationProvider.getApplicationContext<Context>())
    private val sessionStore = SessionStore()
    /**
     * Lazy, so the client is built at its first use inside a test, after the rule has started the
     * backend and set app.baseUrl.
     */
    private val api by lazy {
        val json = NetworkModule.provideJson()
        NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(
                NetworkModule.provideOkHttpClient(
                    NetworkModule.provideClientIdInterceptor(),
                    NetworkModule.provideAuthInterceptor(tokenManager),
                    NetworkModule.provideAuthErrorInterceptor(tokenManager, sessionStore, json),
                    NetworkModule.bindCertificatePinner(),
                ),
                json,
            ),
        )
    }

    @Test
    fun signedInCallsCarryTheTokenAndARefusedTokenEndsTheSession() = runBlocking {
        api.signup(SignupRequest("Asha", "9876543210", "123456"))
        val login = api.login(LoginRequest("9876543210", "123456"))
        // The wallet call is a signed-in call, so its success shows the saved token went out with
        // it.
        tokenManager.saveToken(login.data!!.token!!)
        assertTrue(api.getWalletBalance().success)

        tokenManager.saveToken("stale-token")
        // Collection starts before the refused call, so it is already waiting for the event that
        // call sends.
        val event = async { sessionStore.events.first() }
        // The call's own outcome, a thrown error or a failed reply, is ignored; only its side
        // effects are checked.
        runCatching { api.getWalletBalance() }
        assertNull(tokenManager.getToken().first())
        assertTrue(event.await() is AuthEventManager.Event.TokenExpired)
    }

    @Test
    fun aWrongPasswordOnTheAuthPathLeavesTheSessionAlone() = runBlocking {
        api.signup(SignupRequest("Asha", "9876543210", "123456"))
        tokenManager.saveToken("kept-token")
        // A refused login may throw or return success false; either one passes as long as the
        // saved token stays.
        val login = runCatching { api.login(LoginRequest("9876543210", "000000")) }.getOrNull()
        assertTrue(login == null || !login.success)
        assertEquals("kept-token", tokenManager.getToken().first())
    }
}
