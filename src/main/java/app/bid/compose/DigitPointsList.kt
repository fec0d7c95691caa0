/*
 * Adds one JodiBulkBetRow per digit string to a LazyColumn, each showing the same rate and
 * followed by a faint divider. Deleting a row goes through BidClickHandler with that digit and
 * itemContent.
 */
package app.bid.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetRow
import app.util.UiLambdaDispatcher
import app.ui.SwitchLambda
import theme.AppColors

class DigitPointsList(
    private val items: List<String>,
    private val itemContent: (String) -> Unit,
    private val rate: Double
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.items(items.size, SwitchLambda(12, UiLambdaDispatcher(23), items), SwitchLambda(13, NullResultLambda, items)) { index ->
            val digit = items[index]
            // Keying remember on digit and itemContent keeps the delete handler stable across
            // recompositions of the same row.
            JodiBulkBetRow(amount = rate, digit = digit, onDelete = remember(digit, itemContent) { BidClickHandler(3, itemContent, digit) })
            HorizontalDivider(color = AppColors.subtleText.copy(alpha = 0.1f))
        }
    }
}
