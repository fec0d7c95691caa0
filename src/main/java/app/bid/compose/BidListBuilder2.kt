/*
 * Fills a lazy list with an optional payout-rate summary, an optional server-time label, one row
 * per entry in items and a trailing spacer, in that order. The builder is itself a function on
 * LazyListScope, so it can be passed straight in as a lazy list's content, and it reads the
 * current StarlineUiState from the State it holds each time it runs.
 */
package app.bid.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.home.screen.ItemKeyLambda
import app.starline.bet.AutoApplyRate
import app.starline.bet.BetConfirmationContentType
import app.starline.bet.BottomSpacer
import app.starline.bet.ServerTimeHolder
import app.starline.bet.ServerTimeLabel
import app.starline.bet.StarlineUiState
import app.ui.dashboard.ItemKeyFactory
import jackpot.ui.ItemContentLambda

class BidListBuilder2(
    private val items: List<Any>,
    private val uiState: State<StarlineUiState>,
    private val itemContent: (Any?, Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.apply {
            val serverTime = ServerTimeHolder.value
            val payouts = uiState.value.payouts
            // The rate row is added only when payouts is non-empty, and its content reads payouts
            // from uiState again when it composes.
            if (payouts.isNotEmpty()) {
                item(key = "rate_summary") {
                    AutoApplyRate(uiState.value.payouts)
                }
            }
            // Display server time below rate summary
            val serverTimeStr = uiState.value.serverTimeIST
            if (serverTimeStr != null) {
                item(key = "server_time") {
                    ServerTimeLabel(serverTimeStr)
                }
            }
            // Row keys must differ from each other and from rate_summary, server_time and
            // bottom_spacer, because a lazy list rejects duplicate keys.
            items(
                count = items.size,
                key = ItemKeyLambda(12, items, ItemKeyFactory(13)),
                contentType = ItemKeyLambda(13, items, BetConfirmationContentType),
                itemContent = ItemContentLambda(items, 1, itemContent)
            )
            item(key = "bottom_spacer") {
                BottomSpacer()
            }
        }
    }
}
