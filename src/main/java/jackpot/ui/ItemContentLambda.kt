package jackpot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import app.bid.compose.BidActionLambda
import app.starline.bet.ServerTimeHolder
import app.starline.bet.SlotStatus
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket

// kind 0 renders a jackpot market grid cell; any other kind renders a starline time slot row.
class ItemContentLambda(
    private val items: List<Any?>,
    private val kind: Int,
    private val onItemClick: (Any?, Any?) -> Unit
) : Function4<Any?, Int, Composer, Int, Unit> {
    // The lists invoke this as a composable item lambda (scope, index, composer, changed); a class
    // declared as a composable function type gets no JVM bridge for that, so it forwards to a lambda
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }

    private val content: @Composable (Any, Int) -> Unit = { scope, index -> Item(scope, index) }

    @Composable
    fun Item(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // The cast throws if an item at this index is not a JackpotMarket, so kind and
                // list contents must agree.
                val market = items[index] as JackpotMarket
                val onClick = remember(market, onItemClick) { BidActionLambda(7, market, onItemClick) }
                JackpotMarketCard(market, onClick)
            }

            else -> {
                val slot = items[index] as StarlineTimeSlotResponse
                // Open takes precedence; a slot with a result counts as closed even if its closed
                // flag is unset, and anything else is running.
                val status = if (slot.isOpen) {
                    SlotStatus.OPEN
                } else {
                    if (slot.result != null || slot.isClosed) {
                        SlotStatus.CLOSED
                    } else {
                        SlotStatus.RUNNING
                    }
                }

                // Keyed on both the callback and the slot so a changed slot gets a fresh click
                // action.
                val onClick = remember(onItemClick, slot) { BidActionLambda(9, onItemClick, slot) }
                ServerTimeHolder.TimeSlotCard(slot, status, onClick)
            }
        }
    }
}
