package chartscreen

import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel

/**
 * Click and refresh handler of the chart screen: kind 0 is the pull-to-refresh (rows stay
 * visible), any other kind reloads from scratch (the retry button of the error view).
 */
class ChartRefreshLambda(private val viewModel: ChartViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.refresh()
            else -> viewModel.loadChart()
        }
    }
}
