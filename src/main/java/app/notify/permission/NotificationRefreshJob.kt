package app.notify.permission

import androidx.datastore.preferences.core.edit
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import app.prefs.dataStore
import app.prefs.IntPrefsEdit
import kotlinx.coroutines.CoroutineScope

internal class NotificationRefreshJob(
    private val viewModel: NotificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Applies a single IntPrefsEdit with menuName 2 to the app preferences store in one transaction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val ds = viewModel.prefs.context.dataStore
        val kh = IntPrefsEdit(menuName = 2)
        ds.edit(kh)
    }
}
