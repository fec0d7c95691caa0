/*
 * Loads one page of 20 passbook entries through the view model's wallet repository and reports the
 * outcome to the view model's autoRefresher. Success and failure each pick one of three callbacks
 * from the page index and the isRefresh flag. Page 0 means either the first load or a
 * pull-to-refresh, and any higher page is an append.
 */
package passbook.ui

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PassbookPageLoader(
    private val viewModel: PassbookViewModel,
    private val page: Int,
    private val isRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page size is fixed at 20 here, and the three trailing arguments are passed
        // positionally as null.
        when (val result = viewModel.walletRepository.fetchPage(page = page, size = 20, null, null, null)) {
            is ApiResultSuccess -> {
                // For page 0, isRefresh alone decides between the refresh callbacks and the
                // initial-load callbacks; for page 1 or more the flag is ignored.
                if (page == 0) {
                    if (isRefresh) viewModel.autoRefresher.onRefreshed(result.data)
                    else viewModel.autoRefresher.onInitialLoaded(result.data)
                } else {
                    viewModel.autoRefresher.onPageAppended(result.data)
                }
            }
            is ApiFailure -> {
                if (page == 0) {
                    if (isRefresh) viewModel.autoRefresher.onRefreshFailed(result.message)
                    else viewModel.autoRefresher.onInitialFailed(result.message)
                } else {
                    viewModel.autoRefresher.onPageFailed(result.message)
                }
            }
        }
    }
}
