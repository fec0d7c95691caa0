/*
 * Makes the launcher activity injectable by Hilt. The component manager is created lazily and
 * builds the activity component. onCreate injects the three lateinit fields through that component
 * before super.onCreate, gives the saved-state holder its creation extras when needed, and then
 * sets the Compose content. onDestroy clears the holder after the platform teardown. View models
 * requested here come from Hilt's activity factory, which wraps the platform default factory.
 */
package com.dorvatec.sattamatka

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.prefs.AppPreferences
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import session.SessionStore
import session.TokenManager

/**
 * The launcher activity: injected from the activity component (ViewModelCImpl), its view models come from the
 * Hilt factory, and its content is ComposeContentLambda kind 0 (the app theme around the root navigation).
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * These three fields are set only by inject in onCreate. Reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppPreferences
    lateinit var tokenManager: TokenManager
    lateinit var sessionStore: SessionStore

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivityInjector).inject(this)
        super.onCreate(savedInstanceState)
        val holder = componentManager.savedStateHandleHolder
        // Extras are set only while the holder reports itself invalid, so a holder that already
        // has them is left as it is.
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
        setContent { ComposeContentLambda(this, 0).invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }
}
