package composables

import app.network.ApiResult
import app.paging.PagingState
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one page of wins and reports it to the view model's paging state: page 0 starts the list
 * over (as a reload when [isReload]), later pages are appended; failures take the matching path.
 * The completion argument of the Java callers is not used.
 */
class LoadWinHistoryPage(
    private val viewModel: WinHistoryViewModel,
    private val page: Int,
    private val isReload: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paging = viewModel.pagingState
        when (val result = viewModel.repository.fetchWins(page, PagingState.PAGE_SIZE)) {
            is ApiResult.Success -> when {
                page != 0 -> paging.onPageAppended(result.data)
                isReload -> paging.onRefreshed(result.data)
                else -> paging.onInitialLoaded(result.data)
            }
            is ApiResult.Failure -> when {
                page != 0 -> paging.onPageFailed(result.message)
                isReload -> paging.onRefreshFailed(result.message)
                else -> paging.onInitialFailed(result.message)
            }
        }
    }
}
