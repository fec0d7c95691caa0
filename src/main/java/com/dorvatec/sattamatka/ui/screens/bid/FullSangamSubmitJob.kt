/*
 * Submits the current full sangam bids as one batch and writes the outcome back into the view
 * model state. The key comes from the view model's batch key holder for the market and bid list. A
 * returned response marks that key answered, and success also clears the bids. Every outcome
 * except cancellation resets the submitting flag.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.Accepted
import app.bid.compose.NetworkError
import app.bid.compose.Rejected
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import kotlinx.coroutines.CancellationException

class FullSangamSubmitJob(private val viewModel: FullSangamViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState(viewModel.state.copy(submitResult = BidResult3.Loading, isSubmitting = true))
        try {
            // The idempotency key is kept while the same bids are resent after a network error,
            // so a retry does not form a separate batch.
            val key = viewModel.batchKey.keyFor(viewModel.state.marketId to viewModel.state.bids)
            val request = PlaceSangamBatchRequest(
                idempotencyKey = key,
                marketId = viewModel.state.marketId,
                sangamType = "FULL_SANGAM",
                bids = viewModel.state.bids.map { bid ->
                    SangamBidEntry(openPanna = bid.openValue, closePanna = bid.closeValue, amount = bid.amount)
                },
            )
            val response = viewModel.apiService.placeSangamBatch(request)
            // Runs once the server has replied, accepted or not; a thrown call skips it.
            viewModel.batchKey.answered()
            if (response.data?.success == true) {
                val data = response.data
                viewModel.updateState(viewModel.state.copy(
                    bids = emptyList(),
                    submitResult = Accepted(data.message, data.updatedWalletBalance),
                    isSubmitting = false,
                ))
            } else {
                // Prefers the body's message, then the envelope's, then a fixed text.
                val msg = response.data?.message ?: response.message ?: "Unknown error"
                viewModel.updateState(viewModel.state.copy(submitResult = Rejected(msg), isSubmitting = false))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not caught below and shown as a network error.
            throw e
        } catch (e: Exception) {
            viewModel.updateState(viewModel.state.copy(submitResult = NetworkError(e.message ?: "Network error"), isSubmitting = false))
        }
    }
}
