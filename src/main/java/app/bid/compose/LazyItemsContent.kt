/*
 * Renders one lazy-list item by index, with the kind fixed at construction choosing between a bet
 * row and a selectable number box. The items and owner must match the kind: kind 0 needs bets with
 * a DpMotorViewModel owner, and any other kind needs numbers with a MutableState<Int?> owner, or
 * the casts fail.
 */
package app.bid.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SelectablePattiBox

// Item content shared by the bet list (kind 0) and the number grid (any other kind).
internal class LazyItemsContent<T>(
    private val items: List<T>,
    private val owner: Any,
    private val kind: Int,
) : @Composable (Any?, Int) -> Unit {

    @Composable
    override fun invoke(scope: Any?, index: Int) {
        when (kind) {
            0 -> {
                val entry = items[index] as DpMotorBet
                val viewModel = owner as DpMotorViewModel
                DpBetItem(
                    entry = entry,
                    onDelete = remember(entry, viewModel) {
                        // Keyed on entry and viewModel, so the same delete callback survives
                        // recompositions until either changes.
                        BidActionLambda(
                            0,
                            first = viewModel,
                            second = entry,
                        )
                    }
                )
            }
            else -> {
                // toInt drops any fraction, so 12.9 becomes 12.
                val number = (items[index] as Number).toInt()
                val holder = owner as MutableState<Int?>
                // Padding to three digits shows 7 as 007, and only the box equal to the holder's
                // value is selected.
                SelectablePattiBox(
                    text = number.toString().padStart(3, '0'),
                    selected = holder.value == number,
                    onClick = remember(number) { StateOrFundsAction(number, holder) } as () -> Unit
                )
            }
        }
    }
}
