/*
 * Renders one of several unrelated pieces of UI chosen by kind. The first and second parameters
 * hold that kind's inputs as untyped values, which are cast when used. Kind 0 adds a placeholder
 * to a text field, 1 shows the chart list, 2 shows the filter chips, and any other kind builds
 * dropdown items for the starline numbers. If kind does not match the types passed in, a
 * ClassCastException is thrown during composition.
 */
package app.auth.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chartscreen.ChartContent
import chartscreen.ChartUiState
import theme.AppColors
import passbook.ui.BetRowModel
import passbook.ui.FilterChipsRow
import app.starline.bet.ConfirmDialogAction
import app.starline.bet.MapEntryKeyComparator
import app.starline.bet.StarlineNumberLabel
import app.starline.bet.StarlineNumberMap

/** Shared content lambda for several screens; [kind] selects which content is drawn. */
class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) {
    @Composable
    operator fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // In kind 0, p0 must be the composable that draws the editable text, and first and
                // second are the current value and the placeholder.
                @Suppress("UNCHECKED_CAST") val innerTextField = p0 as @Composable () -> Unit
                val value = first as String
                val placeholder = second as String
                Box(contentAlignment = Alignment.TopStart) {
                    // Placeholder is shown only while the field is empty
                    if (value.isEmpty()) {
                        Text(text = placeholder, style = TextStyle(color = AppColors.hint.copy(alpha = 0.6f), fontSize = 16.sp))
                    }
                    innerTextField()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val chartUiState = second as State<ChartUiState>
                // Reading chartUiState.value during composition subscribes this content to the
                // state, so the chart recomposes when the items or the loading flags change.
                ChartContent(items = chartUiState.value.items, listState = first as LazyListState, isLoading = chartUiState.value.isLoading, isRefreshing = chartUiState.value.isRefreshing)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                FilterChipsRow(first as BetRowModel, second as (BetRowModel) -> Unit)
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val onDigitSelected = first as (String) -> Unit
                val numberMap = StarlineNumberMap.numberMap.entries
                    .sortedWith(MapEntryKeyComparator())
                numberMap.forEach { entry ->
                    val number = entry.key
                    val type = entry.value
                    // The click action is remembered for each callback and type pair, so every
                    // item keeps the same lambda across recompositions; second must be a
                    // MutableState.
                    val onClick = remember(onDigitSelected, type) {
                        ConfirmDialogAction(onDigitSelected, type, second as MutableState<*>, 2) as () -> Unit
                    }
                    DropdownMenuItem(
                        text = {
                            StarlineNumberLabel(number, type)
                        },
                        onClick = onClick,
                        contentPadding = PaddingValues(16.dp, 12.dp)
                    )
                }
            }
        }
    }
}
