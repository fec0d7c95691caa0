package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.dorvatec.sattamatka.ScreenContentLambda2
import session.TokenManager

/**
 * The root navigation host: it opens on "splash" and its graph holds every route of the app, as
 * registered by [ScreenContentLambda2] branch 2.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AppNavHost(navController: NavHostController, tokenManager: TokenManager) {
    NavHost(
        navController = navController,
        startDestination = "splash",
        builder = ScreenContentLambda2(2, tokenManager, navController) as NavGraphBuilder.() -> Unit,
    )
}
