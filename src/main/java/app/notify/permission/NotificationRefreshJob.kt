package app.notify.permission

import androidx.datastore.preferences.core.edit
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import app.prefs.DataStoreProvider
import app.prefs.IntPrefsEdit

internal class NotificationRefreshJob(
    private val viewModel: NotificationViewModel,
) {
    /**
     * Applies a single IntPrefsEdit with menuName 2 to the second data store in one transaction.
     */
    suspend fun run() {
        val ds = DataStoreProvider.getDataStore2(viewModel.prefs.context)
        val kh = IntPrefsEdit(menuName = 2)
        ds.edit(kh)
    }
}
