package com.dorvatec.sattamatka

import org.junit.rules.ExternalResource
import stubs.StubBackend

/**
 * Starts the stub backend on a free loopback port and points the app's base URL and PayU page settings at it; each test
 * starts as a new install (freshProcess).
 */
class StubBackendRule : ExternalResource() {
    lateinit var backend: StubBackend

    override fun before() {
        freshProcess()
        backend = StubBackend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl)
        System.setProperty("app.payuUrl", backend.baseUrl + "payu/_payment")
    }

    override fun after() {
        backend.stop()
        System.clearProperty("app.baseUrl")
        System.clearProperty("app.payuUrl")
    }
}
