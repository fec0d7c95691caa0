package app.starline.bet

import app.network.ApiResult
import app.serialization.mapErrorMessage
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Places the validated bet of the form in the slot. On acceptance the number is cleared for the
 * next bet, the placed bets open the success dialog and the balance is fetched again; on refusal
 * the server's message becomes the error.
 */
class BidClickHandler(
    private val model: StarlineViewModel,
    private val slot: StarlineTimeSlotResponse,
    private val state: BetUiState,
    private val amount: Double,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.betState.update { it.copy(isLoading = true, errorMessage = null, message = null) }
        val bet = StarlineBetRequest.BetItem(betType = state.gameType, betNumber = state.ank, betAmount = amount)
        when (val result = model.starlineRepository.placeBet(StarlineBetRequest(slot.gameId, slot.id, listOf(bet)))) {
            is ApiResult.Success -> {
                model.betState.update { it.copy(isLoading = false, message = "Bet placed successfully", placedBets = result.data, ank = "") }
                FundsLoadEffect(model).invoke(scope)
            }
            is ApiResult.Failure -> model.betState.update { it.copy(isLoading = false, errorMessage = mapErrorMessage(result.message)) }
        }
    }
}
