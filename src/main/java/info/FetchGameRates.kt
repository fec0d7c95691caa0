package info

import app.selvotro.composables.SelvoTroInfo
import com.dorvatec.sattamatka.ui.screens.info.SelvoTroViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Loads the game rates (GET game/types) into the view model: one card per game type with its name,
 * subtitle and payout rate. A failed reload keeps the cards shown before and sets the error.
 */
suspend fun fetchGameRates(viewModel: SelvoTroViewModel) {
    viewModel._gameRates.update { it.copy(isLoading = true, error = null) }
    try {
        val response = viewModel.apiService.getGameTypes()
        val types = response.data
        if (response.success && types != null) {
            val rates = types.map { SelvoTroInfo(id = it.id, name = it.name, subtitle = it.subtitle, rate = it.rate) }
            viewModel._gameRates.update { it.copy(isLoading = false, gameRates = rates) }
        } else {
            viewModel._gameRates.update { it.copy(isLoading = false, error = response.message.ifBlank { "Failed to load game rates" }) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel._gameRates.update { it.copy(isLoading = false, error = e.message ?: "Failed to load game rates") }
    }
}
