/*
 * Renders the trophy history menu entry as a lazy list item. It uses the same EmojiEvents icon and
 * gold accent as TrophyWinsItem, so the two entries differ only in their title and subtitle
 * strings.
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
class TrophyHistoryItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BidsComponents.MenuCard(
            title = stringResource(R.string.menu_trophy_history),
            subtitle = stringResource(R.string.menu_trophy_history_desc),
            icon = Icons.Outlined.EmojiEvents,
            color = AppColors.accentGold,
            onClick = onClick,
        )
    }
}
