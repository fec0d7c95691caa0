/*
 * Submits the current half sangam bids as one batch, the same way the full sangam job does, except
 * that the sangam type code comes from state and the view model converts each bid. Outcomes are
 * posted as copies of the view model state: loading, then acceptance with cleared bids, a
 * rejection message, or a network error.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult.Accepted
import app.bid.compose.HalfSangamErrorMessage
import bidmodel.HalfSangamNetworkError
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import kotlinx.coroutines.CancellationException

class HalfSangamSubmitJob(private val viewModel: HalfSangamViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState(viewModel.state.copy(submitResult = DpMotorSubmitResult.Loading, isSubmitting = true))
        try {
            // The idempotency key is kept while the same bids are resent after a network error, as in
            // the full sangam job.
            val key = viewModel.batchKey.keyFor(viewModel.state.marketId to viewModel.state.bids)
            val request = PlaceSangamBatchRequest(
                idempotencyKey = key,
                marketId = viewModel.state.marketId,
                sangamType = viewModel.state.sangamType.code,
                bids = viewModel.state.bids.map { viewModel.toSangamBidEntry(it) },
            )
            val response = viewModel.apiService.placeSangamBatch(request)
            // Reached only when the request returned; the accepted and rejected branches below
            // both follow it.
            viewModel.batchKey.answered()
            // Success needs a body whose flag is true; a missing body counts as a rejection.
            if (response.data?.success == true) {
                val data = response.data
                viewModel.updateState(viewModel.state.copy(
                    bids = emptyList(),
                    submitResult = Accepted(data.message, data.updatedWalletBalance),
                    isSubmitting = false,
                ))
            } else {
                val msg = response.data?.message ?: response.message ?: "Unknown error"
                viewModel.updateState(viewModel.state.copy(submitResult = HalfSangamErrorMessage(msg), isSubmitting = false))
            }
        } catch (e: CancellationException) {
            // Cancellation propagates instead of becoming a network error state.
            throw e
        } catch (e: Exception) {
            viewModel.updateState(viewModel.state.copy(submitResult = HalfSangamNetworkError(e.message ?: "Network error"), isSubmitting = false))
        }
    }
}
