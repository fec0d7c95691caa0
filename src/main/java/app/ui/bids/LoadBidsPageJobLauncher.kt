package app.ui.bids

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body ViewModelActionLambda launches in the view model's scope: loads one page of
 * bids with [loadBidsPage]. The completion argument of the Java call is not used.
 */
class LoadBidsPageJob(
    private val viewModel: BidHistoryViewModel,
    private val page: Int,
    private val keepExistingOnReset: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBidsPage(page, keepExistingOnReset)
}
