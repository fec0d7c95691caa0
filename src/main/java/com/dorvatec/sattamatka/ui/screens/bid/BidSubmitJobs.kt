package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.BidScreenComposables
import kotlin.coroutines.Continuation

/**
 * The launch body BidSubmitAction starts for the bid entry list: every listed bid goes out with
 * its own points, and bids on the same number are added up. The state is the one the checks ran on.
 */
class BidSubmitCoroutine(
    private val state: BidUiState,
    private val viewModel: BidViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val amounts = state.bids.groupBy { it.number }
            .mapValues { (_, bids) -> bids.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }.toLong().toString() }
        viewModel.placeMultiBids(state.copy(amounts = amounts))
        return Unit
    }
}

/**
 * The launch body BidSubmitAction starts for the selected digits: one bid of [amount] points on
 * each of them.
 */
class FixedDigitsBidCoroutine(
    private val state: BidUiState,
    private val viewModel: BidViewModel,
    private val amount: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val bids = state.selectedDigits.map {
            BidScreenComposables(System.nanoTime(), it, state.amount, state.betType, state.session)
        }
        viewModel.placeBids(state.copy(bids = bids), amount)
        return Unit
    }
}
