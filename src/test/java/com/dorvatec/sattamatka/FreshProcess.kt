package com.dorvatec.sattamatka

import com.dorvatec.sattamatka.data.local.AppDatabase

/**
 * Forgets what the app keeps per process (the DataStore delegates' instances, the Room database), as a new process
 * would: the tests of one JVM share these statics, and each test starts the app on a fresh data directory.
 */
fun freshProcess() {
    for ((facade, field) in listOf("app.prefs.DataStoreProviderKt" to "dataStore\$delegate", "session.TokenManagerKt" to "sessionDataStore\$delegate")) {
        val delegate = Class.forName(facade).getDeclaredField(field).apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
    AppDatabase.INSTANCE = null
}
