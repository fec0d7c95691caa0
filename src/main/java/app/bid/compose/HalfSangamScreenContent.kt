/*
 * Lays out the half sangam screen as a column, with a top bar titled with the given title plus "(
 * Half Sangam )" and then the type selector showing state.sangamType. Selections go to the view
 * model and not to the passed state.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState as BidScreenState
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import theme.AppColors

class HalfSangamScreenContent(
    private val title: String,
    private val onBack: Function0<Unit>,
    private val state: BidScreenState,
    private val viewModel: HalfSangamViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(AppColors.Background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MatkaTopBar(title = "$title ( Half Sangam )", onBack = onBack)

            // Keying remember on viewModel keeps one mode 0 callback across recompositions and
            // rebuilds it only when the view model changes.
            val onTypeSelected = androidx.compose.runtime.remember(viewModel) { HalfSangamActionLambda(viewModel, 0) }
            HalfSangamTypeSelector(bidType = state.sangamType, onSelect = onTypeSelected)

        }
    }
}
