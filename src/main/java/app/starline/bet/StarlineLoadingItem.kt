/*
 * Renders a lazy-list footer with a small spinner and asks the view model for the next page of bet
 * history when the item enters composition.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import theme.AppColors

internal class StarlineLoadingItem(
    private val viewModel: StarlineViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Keyed on Unit, the effect runs once each time this item enters composition, not on
        // recomposition; if the item scrolls out and back in, another page load is requested.
        LaunchedEffect(Unit) {
            viewModel.loadMoreBetHistory()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // At 24 dp the spinner stays small inside the full-width box with 16 dp padding.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.primary
            )
        }
    }
}
