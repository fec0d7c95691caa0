package app.auth.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Fixed slot content of the change-password top bar (read from Java as a static field). */
object ChangePasswordSingletons {
    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
    }
}
