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
 * Starts the stub backend on a free loopback port and points the app's base URL setting at it. The app's DataStores
 * are process-wide, so it also empties them: each test starts as a fresh install.
 */
class StubBackendRule : ExternalResource() {
    lateinit var backend: StubBackend

    override fun before() {
        backend = StubBackend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { listOf(context.dataStore, TokenManager(context).dataStore).forEach { store -> store.edit { it.clear() } } }
    }

    override fun after() {
        backend.stop()
        System.clearProperty("app.baseUrl")
    }
}
