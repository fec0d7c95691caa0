/*
 * Places a double panna bid batch through the bid repository under an idempotency key and records
 * the outcome in view model state. Bids and market come from the input snapshot, while each update
 * copies the view model's live state: loading first, then a wallet result or a mapped rejection.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.network.ApiFailure
import app.network.ApiResultSuccess
import app.bid.compose.BidRejected2
import app.bid.compose.WalletInfo
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import java.util.UUID

class DoublePannaSubmitJob(
    private val input: DpMotorState,
    private val viewModel: DpMotorViewModel,
) {
    suspend fun invoke() {
        // Reuses the key carried by the input, so only input without one gets a fresh random key.
        val key = input.currentIdempotencyKey ?: UUID.randomUUID().toString()
        viewModel.updateState(viewModel.state.copy(submitResult = BidStatus.LoadingStatus, currentIdempotencyKey = key))
        val bids = input.betList.map { BidEntry(pannaNumber = it.panna, betAmount = it.points) }
        val result = viewModel.bidRepository.placeBids(key, input.marketId, input.session, "DOUBLE_PANNA", bids)
        when (result) {
            is ApiResultSuccess -> {
                val betResult = result.value
                viewModel.balanceUpdater.updateBalance(betResult.updatedWalletBalance)
                viewModel.updateState(viewModel.state.copy(submitResult = WalletInfo(betResult.message, betResult.updatedWalletBalance)))
            }
            is ApiFailure -> viewModel.updateState(viewModel.state.copy(submitResult = BidRejected2(app.serialization.mapErrorMessage(result.message))))
        }
    }
}
