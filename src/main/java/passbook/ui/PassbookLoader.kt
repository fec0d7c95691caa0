package passbook.ui

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import app.paging.Pagination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs `FetchPassbookPage` off the main thread and writes the
 * result into `PassbookViewModel.uiState`.
 */
internal class PassbookLoader(
    private val viewModel: PassbookViewModel,
    private val dataSource: Pagination<PassbookEntry>
) {

    /**
     * Fetch the passbook page on `Dispatchers.IO` and store the outcome
     * in [PassbookViewModel.uiState].
     */
    suspend fun load() {
        // Only the fetch runs on Dispatchers.IO; the withContext call returns to the caller's
        // dispatcher before the result is written.
        val result = withContext(Dispatchers.IO) {
            FetchPassbookPage(dataSource).invoke()
        }
        // uiState is written once, after the fetch finishes, so no partial result is ever stored.
        viewModel.uiState.value = result
    }
}
