package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.first

/**
 * The one-time work when the main content first appears: reads the stored session once and
 * publishes the outcome, whether the splash and onboarding have to run (no session), and that
 * startup is done.
 */
class MainStartupEffect(
    private val activity: MainActivity,
    private val context: Context,
    private val navController: NavHostController,
    private val shouldShowSplash: MutableState<Boolean?>,
    private val readyAfterStartup: MutableState<Boolean>,
) {
    suspend fun run() {
        val signedIn = activity.tokenManager.getToken().first() != null
        shouldShowSplash.value = !signedIn
        readyAfterStartup.value = true
    }
}
