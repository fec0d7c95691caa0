/*
 * Fills a lazy list or grid with one entry per item, choosing the scope type and helper ids by
 * mode. Modes 0, 1 and 2 cast the scope to LazyListScope and fill the key and content-type slots
 * with SwitchLambda values. Any other mode casts it to LazyGridScope instead.
 */
package app.bid.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.util.UiLambdaDispatcher
import app.home.screen.ItemKeyLambda
import app.ui.SwitchLambda

class BidListBuilder<T>(
    private val mode: Int,
    private val items: List<T>,
    private val itemContent: (T) -> Unit
) : Function1<Any?, Unit> {
    /**
     * The casts throw ClassCastException when the scope does not match the mode, for example a
     * grid scope passed with mode 0.
     */
    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val LazyColumn: LazyListScope = scope as LazyListScope
                LazyColumn.items(items.size, SwitchLambda(8, UiLambdaDispatcher(21), items), SwitchLambda(9, NullResultLambda, items), BidListItemContent(0, items, itemContent))
            }
            1 -> {
                val LazyColumn: LazyListScope = scope as LazyListScope
                LazyColumn.items(items.size, SwitchLambda(10, UiLambdaDispatcher(22), items), SwitchLambda(11, NullResultLambda, items), BidListItemContent(1, items, itemContent))
            }
            2 -> {
                val LazyColumn: LazyListScope = scope as LazyListScope
                LazyColumn.items(items.size, SwitchLambda(20, UiLambdaDispatcher(26), items), SwitchLambda(21, NullResultLambda, items), BidListItemContent(2, items, itemContent))
            }
            else -> {
                val LazyVerticalGrid: LazyGridScope = scope as LazyGridScope
                // Key and span are left null, and ItemKeyLambda fills the content-type slot, so
                // grid items get default positional keys.
                LazyVerticalGrid.items(items.size, null, null, ItemKeyLambda(11, items, NullResultLambda), BidListItemContent(5, items, itemContent))
            }
        }
    }
}
