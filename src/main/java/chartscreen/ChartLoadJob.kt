package chartscreen

import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Loads the market's chart (GET market/{id}/chart) into the view model's state. A first load or a
 * retry shows the full-screen spinner; a refresh keeps the rows on screen and only sets
 * isRefreshing. A failure keeps the rows already loaded and sets the error.
 */
internal suspend fun fetchChart(viewModel: ChartViewModel, isRefresh: Boolean) {
    viewModel.stateFlow.update {
        if (isRefresh) it.copy(isRefreshing = true, error = null) else it.copy(isLoading = true, error = null)
    }
    try {
        val response = viewModel.apiService.getMarketChart(viewModel.marketId)
        val chart = response.data
        if (response.success && chart != null) {
            viewModel.stateFlow.update {
                it.copy(items = chart.results, isLoading = false, isRefreshing = false, error = null)
            }
        } else {
            viewModel.stateFlow.update {
                it.copy(isLoading = false, isRefreshing = false, error = response.message.ifBlank { "Failed to load chart" })
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.stateFlow.update {
            it.copy(isLoading = false, isRefreshing = false, error = e.message ?: "Failed to load chart")
        }
    }
}
