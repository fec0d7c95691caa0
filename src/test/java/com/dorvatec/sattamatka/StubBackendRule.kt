package com.dorvatec.sattamatka

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.prefs.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import session.TokenManager
import stubs.StubBackend

/**
 * Starts the stub backend on a free loopback port and points the app's base URL and PayU page settings at it. The app's DataStores
 * are process-wide singletons that outlive a test, so each test starts them empty, as on a fresh install.
 */
class StubBackendRule : ExternalResource() {
    lateinit var backend: StubBackend

    override fun before() {
        backend = StubBackend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl)
        System.setProperty("app.payuUrl", backend.baseUrl + "payu/_payment")
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking {
            context.dataStore.edit { it.clear() }
            TokenManager(context).dataStore.edit { it.clear() }
        }
    }

    override fun after() {
        backend.stop()
        System.clearProperty("app.baseUrl")
        System.clearProperty("app.payuUrl")
    }
}
