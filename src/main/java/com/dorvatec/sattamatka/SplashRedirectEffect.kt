package com.dorvatec.sattamatka

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import routing.NavOptionBuilders

class SplashRedirectEffect(
    private val readyState:    State<Boolean?>,
    private val navController: NavHostController,
) {
    // Sends the user back to the splash route once the flag turns false,
    // unless no destination is shown yet or splash is already current.
    suspend fun run() {
        // Compared with false rather than negated, so null (not yet loaded) never redirects.
        if (readyState.value == false) {
            val route = navController.currentDestination?.route
            if (route != null && route != "splash") {
                navController.navigate("splash", NavOptionBuilders(6))
            }
        }
    }
}
