package com.dorvatec.sattamatka

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.prefs.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import session.sessionDataStore
import stubs.StubBackend

/**
 * Starts the stub backend on a free loopback port and points the app's base URL setting at it. The app's DataStores
 * are process-wide and outlive one test's application under Robolectric, so they are emptied first: each test starts
 * as a new install.
 */
class StubBackendRule : ExternalResource() {
    lateinit var backend: StubBackend

    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking {
            context.dataStore.edit { it.clear() }
            context.sessionDataStore.edit { it.clear() }
        }
        backend = StubBackend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl)
    }

    override fun after() {
        backend.stop()
        System.clearProperty("app.baseUrl")
    }
}
