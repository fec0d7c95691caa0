/*
 * Splash that decides where the app starts. A one-shot effect reads the first value of the stored
 * token flow, then navigates to "dashboard" when it is non-null or to "language" otherwise.
 * Meanwhile the column shows the app name and a spinner on a vertical gradient.
 */
package app.ui.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import session.TokenManager
import theme.AppColors

/**
 * The splash: shows the app name while the stored session is read, then replaces itself with the
 * dashboard when a token is stored, or with the first onboarding step (language) when not.
 */
@Composable
fun SessionScreen(navController: NavHostController, tokenManager: TokenManager) {
    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // restarted by recomposition. If the screen leaves composition before the token is read, the
    // coroutine is cancelled and no navigation happens.
    LaunchedEffect(Unit) {
        // first() takes the current value and stops collecting, so later token changes do not move
        // this screen. Only a null value counts as having no session.
        val loggedIn = tokenManager.getToken().first() != null
        // The navigation controller may only be used on the main thread.
        withContext(Dispatchers.Main.immediate) {
            navController.navigate(if (loggedIn) "dashboard" else "language") {
                // inclusive removes "splash" itself from the back stack, so Back from the next
                // screen does not return here. launchSingleTop prevents a second copy of the
                // target when it is already on top.
                popUpTo("splash") { inclusive = true }
                launchSingleTop = true
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd))),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = Color.White,
        )
        Spacer(Modifier.height(24.dp))
        CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.size(32.dp))
    }
}
