package app.bid.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SelectablePattiBox

// Item content shared by the bet list (kind 0) and the number grid (any other kind).
private class LazyItemsContent<T>(
    private val items: List<T>,
    private val owner: Any,
    private val kind: Int,
) : @Composable (Any?, Int) -> Unit {

    @Composable
    override fun invoke(scope: Any?, index: Int) {
        when (kind) {
            0 -> {
                val entry = items[index] as MotorBetEntry
                val viewModel = owner as DpMotorViewModel
                DpBetItem(
                    entry = entry,
                    onDelete = remember(entry.id, viewModel) {
                        BidActionLambda(
                            0,
                            onAction = viewModel,
                            entry = entry,
                        )
                    }
                )
            }
            else -> {
                // Any Number item is accepted; toInt truncates fractional values.
                val number = (items[index] as Number).toInt()
                // The unchecked cast relies on kind being non-zero only when owner is a
                // MutableState<Int?>; the stored value is the currently selected number.
                val holder = owner as MutableState<Int?>
                SelectablePattiBox(
                    number = number.toString().padStart(3, '0'),
                    isSelected = holder.value == number,
                    onClick = remember(number) { StateOrFundsAction(holder = holder, number = number) }
                )
            }
        }
    }
}
