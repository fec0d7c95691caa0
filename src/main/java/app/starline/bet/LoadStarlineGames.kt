package app.starline.bet

import app.network.ApiResult
import app.serialization.mapErrorMessage
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.update

/**
 * Loads today's starline games with their slots, and the bet-type rates. A load while slots are
 * shown is a refresh: the list stays and only the pull indicator turns. On failure the slots
 * already shown are kept with the error.
 */
internal suspend fun StarlineViewModel.loadStarlineGames() {
    gamesState.update { it.copy(isLoading = it.allSlots.isEmpty(), isRefreshing = it.allSlots.isNotEmpty(), errorMessage = null) }
    val types = starlineRepository.getGameTypes()
    if (types is ApiResult.Success) gameRates = types.data.associate { it.id to it.rate }
    when (val result = starlineRepository.getGames()) {
        is ApiResult.Success -> {
            // A slot sent without its game id takes the id of the game that lists it
            @Suppress("UNCHECKED_CAST")
            val slots = result.data.flatMap { game -> game.slots.map { if (it.gameId == 0L) it.copy(gameId = game.gameId) else it } }
                .sortedWith(TimeSlotComparator() as Comparator<Any?>)
            val time = SimpleDateFormat("hh:mm a", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Kolkata") }.format(Date())
            ServerTimeHolder.value = time
            gamesState.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    allSlots = slots,
                    openSlots = slots.filter { s -> s.isOpen }.map { s -> s.label },
                    closedSlots = slots.filter { s -> s.isClosed }.map { s -> s.label },
                    todayResults = slots.mapNotNull { s -> s.result?.let { r -> "${s.label}: $r" } },
                    serverTimeIST = time,
                )
            }
            applyPayouts()
        }
        is ApiResult.Failure -> gamesState.update { it.copy(isLoading = false, isRefreshing = false, errorMessage = mapErrorMessage(result.message)) }
    }
}

/**
 * Gives every slot the payout of the bet type in the form, then refreshes the selected slot's
 * rate. Runs after each games load and each change of bet type.
 */
internal fun StarlineViewModel.applyPayouts() {
    val type = betState.value.gameType
    gamesState.update { s -> s.copy(payouts = s.allSlots.map { StarlinePayout(it, gameRates[type], gameRates["SINGLE_DIGIT"] ?: 0.0) }) }
    updatePayout()
}
