/*
 * Renders the casino bids menu entry as a lazy list item by passing localized strings, the casino
 * icon and the blue accent to BidsComponents.MenuCard.
 */
package app.ui.bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Casino
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.R
import theme.AppColors

/**
 * Holds only the click callback, which MenuCard attaches to the whole card.
 */
class CasinoBidsItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BidsComponents.MenuCard(
            title = stringResource(R.string.menu_casino_bids),
            subtitle = stringResource(R.string.menu_casino_bids_desc),
            icon = Icons.Outlined.Casino,
            color = AppColors.accentBlue,
            onClick = onClick,
        )
    }
}
