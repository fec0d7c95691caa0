/*
 * A composable function object whose behaviour mode selects: mode 0 lists dropdown items, and any
 * other mode shows the grouped win history. The untyped constructor fields are cast when used, so
 * each mode needs specific types. In mode 0, data must be an ArrayList<String>, owner a (String)
 * -> Unit and state a MutableState<Boolean>. In any other mode, data must be a BidDetailsState,
 * owner a WinHistoryViewModel and state must hold GroupedWins. A mismatched set throws
 * ClassCastException during composition.
 */
package app.starline.bet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paging.BidDetailsState
import composables.WinHistoryClickAction
import composables.GroupedWins
import composables.WinRecordList
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel

// Mode 0 renders the single digit dropdown items; any other mode renders the win history content.
class ScopedContentLambda(
    private val data: Any,
    private val owner: Any,
    private val state: State<*>,
    private val mode: Int
) {
    @Composable
    operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as ColumnScope

                @Suppress("UNCHECKED_CAST")
                val options = data as ArrayList<String>

                @Suppress("UNCHECKED_CAST")
                val onSelect = owner as (String) -> Unit
                val s = options
                for (option in s) {
                    @Suppress("UNCHECKED_CAST")
                    val action = remember(onSelect, option) {
                        ConfirmDialogAction(onSelect, option, state as MutableState<Boolean>, 1)
                    }

                    // Items are emitted one per option in list order. An empty list yields an open
                    // menu with no items.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = option,
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        },
                        onClick = action as () -> Unit,
                        contentPadding = PaddingValues(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        )
                    )
                }
            }

            else -> {
                val scope = p1 as BoxScope
                // Reading state.value here subscribes this composition, so a new GroupedWins value
                // recomposes the list.
                val records = (state.value as GroupedWins).groups

                val viewModel = owner as WinHistoryViewModel

                // Both actions are keyed on the view model. Mode 2 becomes onLoadMore and mode 3
                // becomes onRetry.
                val onFirst =
                    remember(viewModel) { WinHistoryClickAction(viewModel, 2) }

                val onSecond =
                    remember(viewModel) { WinHistoryClickAction(viewModel, 3) }

                WinRecordList(
                    grouped = records,
                    state = data as BidDetailsState,
                    onLoadMore = onFirst as () -> Unit,
                    onRetry = onSecond as () -> Unit
                )
            }
        }

        return Unit
    }
}
