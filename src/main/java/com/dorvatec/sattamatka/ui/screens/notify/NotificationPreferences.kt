package com.dorvatec.sattamatka.ui.screens.notify

import app.prefs.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The stored "notifications allowed" choice (false until answered), read on the calling thread. */
internal val AppPreferences.isNotificationsEnabledSync: Boolean
    get() = runBlocking { primaryReader.first() }
