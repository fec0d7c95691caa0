/*
 * Fills a lazy container from four untyped slots whose meaning is set by kind. For kind 0 the
 * slots are cast to the item list, a map, a set and a composable, and GridItemContent draws each
 * cell from them. For any other kind, three slots hold click actions and the fourth a State. Three
 * fixed entries then become rows drawn by ItemContentLambda. A slot of the wrong type fails the
 * cast with ClassCastException.
 */
package app.bid.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.SwitchLambda
import app.ui.bids.ItemContentLambda
import app.ui.funds.FundsScreenLambdas
import app.ui.funds.LazyItemContent
import app.util.UiLambdaDispatcher

/**
 * Lazy content builder selected by [kind]: 0 fills a LazyVerticalGrid with the list in [first],
 * any other kind fills the funds LazyColumn with its header items and the three action rows.
 */
class ScopeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyGridScope
                val dispatcher = UiLambdaDispatcher(25)
                val items = first as List<Any?>
                val size = items.size
                // Keys and content types are both computed per index by SwitchLambda over the same
                // list; an empty list adds no cells.
                val key = SwitchLambda(15, dispatcher, items)
                val cell = RateCellLambda.INSTANCE
                val contentType = SwitchLambda(16, cell, items)
                val keys = third as Set<Any?>
                val composable = fourth as Function2<*, *, *>
                val provider = second as Map<Any?, Any?>
                // No span function is passed, so each item takes one grid cell.
                scope.items(
                    size, key, null, contentType,
                    composableLambdaInstance(699646206, true, GridItemContent(items, provider, keys, composable))
                        as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val state = fourth as State<*>
                // The State-driven item goes in first and the shared title item second, so the
                // rows run state item, title, then the three entries.
                scope.item(
                    content = composableLambdaInstance(812108443, true, LazyItemContent(state, 0))
                        as @Composable LazyItemScope.() -> Unit
                )
                scope.item(content = FundsScreenLambdas.titleItem)
                val getStringRes = first as Function0<*>
                val buildGrid = second as Function0<*>
                val makeGrid = third as Function0<*>
                // Resource id, label and click action of each funds row
                val entries = listOf(
                    Triple(2131492869, "Add money via UPI or Bank", getStringRes),
                    Triple(2131493284, "Withdraw your winnings", buildGrid),
                    Triple(2131492881, "Manage your payout details", makeGrid),
                )
                val size = entries.size
                val cell = NullResultLambda
                // No key function is passed, so these rows are keyed by position. Only the content
                // type comes from SwitchLambda over entries.
                scope.items(
                    size, null, SwitchLambda(28, cell, entries),
                    composableLambdaInstance(-632812321, true, ItemContentLambda(entries, 2))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
    }
}
