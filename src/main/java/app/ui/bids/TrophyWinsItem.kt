/*
 * Renders the trophy wins menu entry as a lazy list item. It shares the EmojiEvents icon and gold
 * accent with TrophyHistoryItem, so only its title and subtitle strings tell the two apart.
 */
package app.ui.bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.R
import theme.AppColors

/**
 * Holds only the click callback, which MenuCard attaches to the whole card.
 */
class TrophyWinsItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BidsComponents.MenuCard(
            title = stringResource(R.string.menu_trophy_wins),
            subtitle = stringResource(R.string.menu_trophy_wins_desc),
            icon = Icons.Outlined.EmojiEvents,
            color = AppColors.accentGold,
            onClick = onClick,
        )
    }
}
