/*
 * Bundles several unrelated callbacks into one function object, choosing one by _caseIndex. Case 0
 * resolves a route through a table and navigates, and case 2 handles logout and share actions.
 * Cases 1, 3 and 4 and the default fill a LazyListScope from BidViewModel, HomeUiState,
 * ReferralState and StarlineHistoryUiState sources. The untyped slots _p0, _p1 and _p2 mean
 * something different in each case and are cast only when used. A construction whose arguments
 * don't match its case therefore fails with ClassCastException at invoke time, not when it is
 * built.
 */
package app.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import app.ui.SwitchLambda
import app.navigation.NavigateTo
import app.home.screen.ContentTypeLambda
import app.home.screen.HomeUiState
import app.home.screen.ItemKeyLambda
import app.home.screen.homeHeaderItemLambda
import app.home.screen.homeItemHostLambda
import app.home.screen.spacerItemLambda
import app.ui.bids.ItemContentLambda
import app.ui.dashboard.ItemKeyFactory
import app.ui.funds.LazyItemContent
import app.starline.bet.StarlineHistoryUiState
import app.starline.bet.StarlineLoadingItem
import app.dialog.NavHostComposables
import app.bid.compose.NullResultLambda
import app.bid.compose.BidItemContent
import app.referral.ReferralItemContent
import app.referral.ReferralStatsHeader
import app.referral.ReferralLoadMoreItem
import app.referral.ReferralState
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import app.referral.ReferralComposables

class ScreenListBuilder(
    private val _caseIndex: Int,
    private val _p0: Any?,
    private val _p1: Any?,
    private val _p2: Any?
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (_caseIndex) {
            // Here t must be a String, _p0 a Map, _p1 a callback and _p2 a NavHostController.
            // Because generics are erased, the Map cast checks only the outer class, not its key
            // and value types.
            0 -> {
                val route = t as String
                val table = (_p0 as Map<String, String>)[route]
                // A missing table entry skips navigation, but the _p1 callback still runs.
                // navigate is not wrapped in try/catch here, so an exception it throws skips the
                // callback.
                if (table != null) {
                    (_p2 as NavHostController).navigate(
                        table,
                        BidViewModelCallback(_p2, 0)
                    )
                }
                (_p1 as Function0<Unit>).invoke()
            }
            1 -> {
                val items = t as LazyListScope
                val marketNumbers = _p0 as List<Any?>
                val viewModel = _p1 as BidViewModel
                val visibleStates = _p2 as State<*>
                // No key is given, so rows are identified by position. Both content type and
                // content are built over the same marketNumbers list.
                items.items(count = marketNumbers.size, key = null, contentType = SwitchLambda(4, NullResultLambda, marketNumbers), itemContent = { BidItemContent(marketNumbers, viewModel, visibleStates, 0)(this, it) })
            }
            // Any action other than logout or share falls through the inner when and does nothing.
            2 -> {
                val action = t as String
                when {
                    action == "logout" -> {
                        val nav = _p2 as NavHostController
                        val vmDash = _p0 as DashboardViewModel
                        val navTo = NavigateTo(nav, 5)
                        // Logout is launched in the view model's scope, so it runs after this call
                        // returns and stops if that view model is cleared.
                        vmDash.viewModelScope.launch { vmDash.logout(navTo) }
                    }
                    action == "share" -> {
                        val shareText = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, "Royal Matka App")
                            putExtra(Intent.EXTRA_TEXT, "Check out Royal Matka app - the best platform for online gaming! Use Refer & Earn for bonus rewards! \uD83C\uDF89")
                        }
                        // A chooser makes the system offer an app picker on each share instead of
                        // reusing a default app.
                        val chooser = Intent.createChooser(shareText, "Share via")
                        val ctx = _p1 as Context
                        // _p1 must be a Context in this case, while the same slot holds a view
                        // model in case 1.
                        ctx.startActivity(chooser)
                    }
                }
            }
            3 -> {
                val yourStates = t as LazyListScope
                val visibleStates = _p0 as State<HomeUiState>
                val vdrawer = _p1 as Function2<*, *, *>
                val masterRow = _p2 as Function2<*, *, *>
                // Checks run in order, and once any markets exist the list branch wins. For
                // example, isLoading true with 3 markets lists those 3 markets. An error message
                // with 0 markets shows the error row, and 0 markets with no error and no loading
                // shows the empty item.
                if (visibleStates.value.isLoading && visibleStates.value.markets.isEmpty()) {
                    yourStates.item(content = homeHeaderItemLambda)
                } else                 if (visibleStates.value.errorMessage != null && visibleStates.value.markets.isEmpty()) {
                    yourStates.item { with(LazyItemContent(visibleStates, 1)) { invoke() } }
                } else if (visibleStates.value.markets.isEmpty()) {
                    yourStates.item(content = homeItemHostLambda)
                } else {
                    val markets = visibleStates.value.markets
                    val startRes = ItemKeyFactory(7)
                    // Keys and content types both come from ItemKeyLambda over the same markets
                    // list. Keys in a lazy list must be unique among all items.
                    yourStates.items(
                        count = markets.size,
                        key = ItemKeyLambda(0, markets, startRes),
                        contentType = ItemKeyLambda(1, markets, ContentTypeLambda),
                        itemContent = { NavHostComposables(markets, vdrawer, masterRow, 4)(this, it) }
                    )
                }
                // This spacer is appended after every branch, so the home list always ends with
                // it.
                yourStates.item(content = spacerItemLambda)
            }
            4 -> {
                val items = t as LazyListScope
                val ctx2 = _p1 as Context
                val visibleStates = _p0 as State<ReferralState>
                // These four rows lead the referral list whatever the state is.
                items.item { ReferralItemContent(0, ctx2, visibleStates)(this) }
                items.item { with(LazyItemContent(visibleStates, 2)) { invoke() } }
                items.item { with(LazyItemContent(visibleStates, 3)) { invoke() } }
                items.item { ReferralStatsHeader(visibleStates)(this) }
                // The empty row needs both no items and no load running. While loading with 0
                // items, the else branch emits 0 history rows and possibly a load-more row.
                if (visibleStates.value.items.isEmpty() && !visibleStates.value.isLoading) {
                    items.item(content = ReferralComposables.referralHeader)
                } else {
                    val history = visibleStates.value.items
                    items.items(count = history.size, key = null, contentType = ItemKeyLambda(10, history, NullResultLambda), itemContent = { ItemContentLambda(history, 7).invoke(this, it, currentComposer, 0) })
                    // The load-more row depends only on hasMore, so it also appears while a load
                    // is running.
                    if (visibleStates.value.hasMore) {
                        // _p2 is cast only inside this branch, so a wrong type in that slot goes
                        // unnoticed while hasMore is false.
                        val refVM = _p2 as ReferralViewModel
                        items.item { ReferralLoadMoreItem(refVM, visibleStates)(this) }
                    }
                }
                items.item(content = ReferralComposables.spacer)
            }
            else -> {
                // Every _caseIndex outside 0 to 4, including negative values, lands in this
                // branch.
                val items = t as LazyListScope
                val marketNumbers = _p0 as List<Any?>
                val historyStates2 = _p1 as State<StarlineHistoryUiState>
                val viewModelStar = _p2 as StarlineViewModel
                val wtKey2 = ItemKeyFactory(14)
                items.items(count = marketNumbers.size, key = ItemKeyLambda(14, marketNumbers, wtKey2), contentType = ItemKeyLambda(15, marketNumbers, NullResultLambda), itemContent = { ItemContentLambda(marketNumbers, 8).invoke(this, it, currentComposer, 0) })
                // Unlike the referral list, this loading row needs both more history available and
                // no load in progress.
                if (historyStates2.value.hasMore && !historyStates2.value.isLoading) {
                    items.item { StarlineLoadingItem(viewModelStar).invoke(this) }
                }
                // The footer is appended unconditionally, so it is always the last item of this
                // list.
                items.item(content = app.starline.bet.footerItemLambda)
            }
        }
    }
}
