/*
 * Packs three lambda bodies into one function object, picked by the kind value that each secondary
 * constructor fixes. Kind 0 routes a selected string to one of two navigation controllers. Kind 1
 * fills a lazy grid with a header, one cell per entry and a footer. Kind 2 fills a lazy list with
 * labelled groups filtered by a search text. The untyped fields are cast back inside invoke, so
 * each constructor's argument types must match the branch its kind selects.
 */
package app.ui.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import app.bid.compose.BidEntryContent
import app.bid.compose.BidEntryGridContent
import app.bid.compose.BidEntryItem
import app.bid.compose.NullResultLambda
import app.starline.bet.AnkLabelItem
import app.starline.bet.SlotGridItem
import app.starline.bet.StarlineBetScreenComposables
import app.ui.SwitchLambda
import app.util.UiLambdaDispatcher
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

// Lambda wrappers for navigation routing and the bid screen lists.
class BidScreenLambda private constructor(
    val kind: Int,
    val items: Any?,
    val viewModel: Any?,
    val state: Any?,
    val groups: Any?,
    val query: Any?
) : (Any?) -> Any? {

    // Bid grid content.
    constructor(state: State<*>, viewModel: BidViewModel, query: String, items: List<*>, groups: List<*>) :
        this(1, items, viewModel, state, groups, query)

    // Grouped list content, filtered by the search text in items.
    constructor(groups: Map<*, *>, items: MutableState<*>, viewModel: String, state: (Any?) -> Any?, query: MutableState<*>) :
        this(2, items, viewModel, state, groups, query)

    // Route selection: routes in items go to the inner controller, others are looked up in groups.
    constructor(items: Set<*>, viewModel: NavHostController?, groups: Map<*, *>, query: () -> Any?, state: NavHostController) :
        this(0, items, viewModel, state, groups, query)

    /**
     * Dispatches on kind. The value is a route string for kind 0, a LazyGridScope for kind 1 and a
     * LazyListScope for any other kind, and every branch returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fallbackController = state as NavHostController
                val selected = value as String
                // The inner controller is nullable; when it is null, a route that is in items
                // still falls through to the groups lookup below.
                val innerController = viewModel as NavHostController?
                if ((items as Set<*>).contains(selected) && innerController != null) {
                    // An IllegalArgumentException from navigate is swallowed, so a route unknown
                    // to the graph leaves navigation unchanged.
                    try { innerController.navigate(selected) } catch (e: IllegalArgumentException) { /* unknown route is ignored */ }
                } else {
                    // Example: with items {"a"} and groups {"b" to "home"}, selecting "b"
                    // navigates the fallback controller to "home"; a string found in neither does
                    // nothing.
                    val alias = (groups as Map<*, *>)[selected] as String?
                    if (alias != null) {
                        try { fallbackController.navigate(alias) } catch (e: IllegalArgumentException) { /* unknown route is ignored */ }
                    }
                }
                (query as () -> Any?).invoke()
                // By this point query has run for every selection, whether or not navigation
                // happened.
                return Unit
            }
            1 -> {
                val scope = value as LazyGridScope
                val model = viewModel as BidViewModel
                val options = groups as List<*>
                val uiState = state as State<*>
                val entries = items as List<*>
                // Grid items appear in call order, so the header is added first, the entry cells
                // next and the footer last; reordering these calls reorders the screen.
                scope.item(
                    span = UiLambdaDispatcher(18) as (LazyGridItemSpanScope.() -> GridItemSpan),
                    content = { with(BidEntryGridContent(model, uiState as State<BidUiState>, entries as List<String>, options as List<String>)) { invoke() } }
                    // the header: session, amount presets and amount field
                )
                // With no entries the items call is skipped and only the header and footer remain.
                if (entries.isNotEmpty()) {
                    // Keys and spans are null, so cells are identified by position; the content
                    // type argument is built from the entries list.
                    scope.items(
                        entries.size,
                        null,
                        null,
                        SwitchLambda(5, NullResultLambda, entries) as ((Int) -> Any?),
                        { index -> BidEntryItem(entries, model, uiState, 1)(index) }
                        // one number chip per entry
                    )
                }
                // In this kind, query carries the footer's label text.
                val label = query as String
                scope.item(
                    span = UiLambdaDispatcher(19) as (LazyGridItemSpanScope.() -> GridItemSpan),
                    content = { BidEntryContent(entries, model, uiState as State<BidUiState>, label) }
                    // the footer: entry field, bids and submit
                )
                return Unit
            }
            else -> {
                val scope = value as LazyListScope
                // Groups are emitted in the map's iteration order.
                for (entry in (groups as Map<*, *>).entries) {
                    val number = (entry.key as Number).toInt()
                    var values = entry.value as List<*>
                    val search = items as MutableState<*>
                    // An empty search keeps every value; otherwise only values containing the
                    // search text survive, e.g. search "2" turns ["12", "30"] into ["12"].
                    if ((search.value as String).length != 0) {
                        values = values.filter { (it as String).contains(search.value as String) }
                    }
                    // A group with no surviving values emits neither a header nor a grid.
                    if (values.isNotEmpty()) {
                        // Keys come from the group number, so for group 3 the keys header_3 and
                        // grid_3 stay distinct and stable as other groups appear or vanish.
                        scope.item(
                            key = "header_$number",
                            content = { AnkLabelItem(number) }
                            // the group label
                        )
                        val gridKey = "grid_$number"
                        val selection = query as MutableState<*>
                        val name = viewModel as String
                        val callback = state as (Any?) -> Any?
                        scope.item(
                            key = gridKey,
                            content = { SlotGridItem(values as List<String>, name, callback as (String) -> Unit, selection as MutableState<String>) }
                            // the group's slots
                        )
                    }
                }
                // The footer is added after all groups, even when every group was filtered out.
                scope.item(content = StarlineBetScreenComposables.listFooter)
                return Unit
            }
        }
    }
}
