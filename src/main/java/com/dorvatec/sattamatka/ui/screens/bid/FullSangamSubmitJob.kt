package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.Accepted
import app.bid.compose.NetworkError
import app.bid.compose.Rejected
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import java.util.UUID

class FullSangamSubmitJob(private val viewModel: FullSangamViewModel) {
    suspend operator fun invoke() {
        // isSubmitting is reset to false on every outcome below: acceptance, rejection or
        // exception.
        viewModel.updateState(viewModel.state.copy(submitResult = BidResult3.Loading, isSubmitting = true))
        try {
            // Each call makes a new idempotency key, so resending the same bids forms a separate
            // batch.
            val request = PlaceSangamBatchRequest(
                idempotencyKey = UUID.randomUUID().toString(),
                marketId = viewModel.state.marketId,
                sangamType = "FULL_SANGAM",
                bids = viewModel.state.bids.map { bid ->
                    SangamBidEntry(openPanna = bid.openValue, closePanna = bid.closeValue, amount = bid.amount)
                },
            )
            val response = viewModel.apiService.placeSangamBatch(request)
            // Acceptance needs data present and success true; null data goes to the rejection
            // branch.
            if (response.data?.success == true) {
                val data = response.data
                // Bids are cleared only on acceptance, so a rejected batch stays in state for
                // another attempt.
                viewModel.updateState(viewModel.state.copy(
                    bids = emptyList(),
                    submitResult = Accepted(data.message, data.updatedWalletBalance),
                    isSubmitting = false,
                ))
            } else {
                // Message order: data message, then the response message, then a fixed fallback.
                val msg = response.data?.message ?: response.message ?: "Unknown error"
                viewModel.updateState(viewModel.state.copy(submitResult = Rejected(msg), isSubmitting = false))
            }
        } catch (e: Exception) {
            viewModel.updateState(viewModel.state.copy(submitResult = NetworkError(e.message ?: "Network error"), isSubmitting = false))
        }
    }
}
