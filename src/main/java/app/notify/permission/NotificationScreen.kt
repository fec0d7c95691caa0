package app.notify.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.dorvatec.sattamatka.ScreenContentLambda2
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import theme.AppColors

/**
 * The notification onboarding step: the permission prompt ([NotificationPermissionContent]). Once
 * the prompt is answered the step ends through [onBack]; when notifications were allowed on
 * Android 13 or later, the system permission is asked for first and its answer is applied to the
 * setting (ScreenContentLambda2 branch 12) before the step ends.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun notificationScreen(viewModel: NotificationViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val answered by viewModel.permissionRequestedFlow.collectAsState()
    // Set once the step has been left, so a late flag change cannot leave it a second time.
    val finished = remember { mutableStateOf(false) }
    val finish = remember(onBack) {
        {
            if (!finished.value) {
                finished.value = true
                onBack()
            }
        }
    }
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ScreenContentLambda2(12, viewModel, finish) as (Boolean) -> Unit,
    )
    LaunchedEffect(answered) {
        if (!answered || finished.value) return@LaunchedEffect
        // The stored choice, not the view model's copy, which may not have caught up yet.
        val allowed = viewModel.prefs.primaryReader.first()
        val needsSystemPermission = allowed && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        withContext(Dispatchers.Main.immediate) {
            if (needsSystemPermission) permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) else finish()
        }
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        with(NotificationPermissionContent(viewModel, null, finish)) { invoke() }
    }
}
