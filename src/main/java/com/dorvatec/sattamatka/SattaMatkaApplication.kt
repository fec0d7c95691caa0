/*
 * Hosts the app-wide component: the component manager builds SingletonCImpl from an
 * ApplicationContextModule around this application on first request, then returns that same
 * instance from generatedComponent. When the process starts, onCreate runs the base Application
 * work first and then sets up the notification channels.
 */
package com.dorvatec.sattamatka

import android.app.Application
import app.messaging.NotificationChannels
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: holds the singleton component (SingletonCImpl) that every injected class is built from.
 */
class SattaMatkaApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager { SingletonCImpl(ApplicationContextModule(this)) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        NotificationChannels.initChannels(this)
    }
}
