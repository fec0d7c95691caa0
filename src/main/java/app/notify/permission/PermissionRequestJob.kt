/*
 * Saves the notification choice through a BooleanPrefsEdit, then registers a token with
 * fcmTokenManager only when the choice is enabled and a session is logged in.
 */
package app.notify.permission

import androidx.datastore.preferences.core.edit
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import app.prefs.BooleanPrefsEdit
import app.prefs.dataStore
import kotlinx.coroutines.flow.first

internal class PermissionRequestJob(
    private val viewModel: NotificationViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val ds = viewModel.prefs.context.dataStore
        val kh = BooleanPrefsEdit(resultOrder = enabled)
        ds.edit(kh)
        if (!enabled) return

        // first() reads just the current login state and then stops collecting.
        if (viewModel.sessionManager.loggedInFlow().first()) {
            viewModel.fcmTokenManager.registerToken(null)
        }
    }
}
