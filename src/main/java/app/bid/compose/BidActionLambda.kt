/*
 * Runs one of several click actions chosen by the integer kind, with unchecked casts on the
 * untyped first and second values before a callback is invoked. If kind and argument types are
 * paired wrongly, a ClassCastException is thrown only when the action runs, not when the object is
 * built.
 */
package app.bid.compose

import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import app.ui.bids.BidFilter

internal class BidActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Removes every bet with this item's panna, drops that panna from the entered set, and
            // sets the total to points times the remaining bets. For example, points "10" with 3
            // bets left gives 30.0, and unparsable points give 0.0.
            0 -> ({
                val item = second as DpMotorBet
                val vm = first as DpMotorViewModel
                val n = item.panna
                val newBidList = vm.currentState().betList.filter { it.panna != n }
                val newEnteredPannas = vm.currentState().enteredPannas - n
                vm.updateState(
                    vm.currentState().copy(
                        betList = newBidList,
                        enteredPannas = newEnteredPannas,
                        totalAmount = (vm.currentState().points.toDoubleOrNull() ?: 0.0) * newBidList.size,
                    )
                )
            })()
            1 -> (first as (Any?) -> Unit)(second as BankWarningContent)
            2 -> (first as (Any?) -> Unit)(second as BidEntry)
            3 -> (first as (Any?) -> Unit)(second as String)
            4 -> (first as (Any?) -> Unit)((second as SpMotorBetEntry).panna)
            5 -> (first as (Any?) -> Unit)(second as BidFilter)
            6 -> (first as (Any?) -> Unit)((second as GameTypeDto).id)
            // The callback gets the market id and display name only while betting is open;
            // otherwise the click does nothing.
            7 -> {
                val market = first as JackpotMarket
                if (market.isBettingOpen) {
                    (second as (Any?, Any?) -> Unit)(market.marketId, market.displayName)
                }
            }
            8 -> (first as (Any?) -> Unit)(second as PassbookEntry)
            else -> {
                val slot = second as StarlineTimeSlotResponse
                (first as (Any?, Any?) -> Unit)(slot.id, slot.label)
            }
        }
    }
}
