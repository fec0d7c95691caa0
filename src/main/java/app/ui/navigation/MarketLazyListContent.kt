/*
 * Builds lazy-list or graphics-layer content from one function object whose behaviour is set by an
 * integer kind, reading its data from a Compose State each time it is invoked. Kind 0 scales the
 * layer by the state's number. Kind 1 puts the SelvoTro game rates between two spacer items, and
 * kind 2 puts the time-table markets between a header item and a spacer. Every other kind lists
 * jackpots with no extra items. The argument and the state value are cast without checks, so a
 * kind paired with the wrong state or receiver throws ClassCastException.
 */
package app.ui.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.home.screen.ItemKeyLambda
import app.ui.bids.ItemContentLambda
import app.selvotro.composables.SelvoTroComposables
import app.selvotro.composables.SelvoTroUiState
import app.bid.compose.NullResultLambda
import androidx.compose.runtime.currentComposer
import app.selvotro.composables.TimeTableComposables
import app.selvotro.composables.TimeTableUiState
import jackpot.ui.JackpotUiState

// Shared lambda body: kind 0 scales a graphics layer, the others fill a LazyColumn from the state's list
class MarketLazyListContent(val state: State<*>, val kind: Int) : (Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				p1 as GraphicsLayerScope
				p1.apply {
					// Both axes get the same factor, so 1.2 enlarges the layer by 20% and keeps
					// its proportions.
					scaleX = (state.value as Number).toFloat()
					scaleY = (state.value as Number).toFloat()
				}
				Unit
			}
			1 -> {
				p1 as LazyListScope
				p1.item(content = SelvoTroComposables.smallSpacerLambda)
				val gameRates = (state.value as SelvoTroUiState).gameRates
				// No key is passed, so items are identified by position, and the ItemKeyLambda
				// fills the content-type slot. The count is the list size at the moment this runs.
				p1.items(
					gameRates.size,
					null,
					ItemKeyLambda(2, gameRates, NullResultLambda),
					{ ItemContentLambda(gameRates, 3).invoke(this, it, currentComposer, 0) }
				)
				p1.item(content = SelvoTroComposables.largeSpacerLambda)
				Unit
			}
			else -> {
				if (kind == 2) {
					p1 as LazyListScope
					p1.item(content = TimeTableComposables.itemLambda)
					val markets = (state.value as TimeTableUiState).markets
					p1.items(
						markets.size,
						null,
						ItemKeyLambda(3, markets, NullResultLambda),
						{ ItemContentLambda(markets, 4).invoke(this, it, currentComposer, 0) }
					)
					p1.item(content = TimeTableComposables.spacerLambda)
				} else {
					// Any kind other than 0, 1 or 2 ends up here, including negative values.
					p1 as LazyListScope
					val jackpots = (state.value as JackpotUiState).jackpots
					p1.items(
						jackpots.size,
						null,
						ItemKeyLambda(5, jackpots, NullResultLambda),
						{ ItemContentLambda(jackpots, 5).invoke(this, it, currentComposer, 0) }
					)
				}
				Unit
			}
		}
	}
}
