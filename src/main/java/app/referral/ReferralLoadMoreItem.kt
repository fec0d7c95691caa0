/*
 * Renders the footer item of a lazy list. It shows a small accent-colored spinner while the
 * referral state is loading and a clickable Load More text otherwise. A click calls a
 * FundsActionCallback built with the view model and code 2, which is remembered for each view
 * model so that recomposition reuses the same handler.
 */
package app.referral

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

class ReferralLoadMoreItem(private val viewModel: ReferralViewModel, private val state: androidx.compose.runtime.State<ReferralState>) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            // Reading state.value here makes the item recompose when isLoading changes, which
            // swaps the spinner and the text. While loading there is no clickable text, so this
            // item cannot send another load request until loading ends.
            if (state.value.isLoading) {
                CircularProgressIndicator(
                    Modifier.size(24.dp),
                    color = AppColors.accent,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    "Load More",
                    Modifier.clickable(
                        onClick = remember(viewModel) { FundsActionCallback(viewModel, 2) }
                    ),
                    color = AppColors.accent,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
