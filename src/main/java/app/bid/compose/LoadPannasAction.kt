package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import kotlinx.coroutines.withContext

/**
 * Looks up the pannas not yet added and appends them as bets with the given amount;
 * reports an input error when there are none.
 */
suspend fun loadPannasAction(
    viewModel: DpMotorViewModel,
    snapshot: DpMotorState,
    outLeft: ArrayList<DpMotorBet>,
    amount: Double
) {
    val newPannas: List<String> = withContext(kotlinx.coroutines.Dispatchers.Default, LoadPannasBlock(viewModel, outLeft, snapshot))
    // With nothing new, only inputError is set. The bet list and total stay unchanged.
    if (newPannas.isEmpty()) {
        viewModel.updateState(viewModel.currentState().copy(inputError = "No new pannas found (all already added)"))
        return
    }
    val newBets = ArrayList<DpMotorBet>()
    val iterator = newPannas.iterator()
    while (iterator.hasNext()) {
        val pannaStr = iterator.next()
        val bidItem = DpMotorBet(pannaStr, amount, snapshot.session)
        newBets.add(bidItem)
    }
    // The new bets and pannas are appended to the current state's lists in lookup order.
    val current = viewModel.currentState()
    val mergedBets = current.betList + newBets
    val mergedPannas = current.enteredPannas + newPannas
    val totalEntries = mergedBets.size
    // The total uses snapshot.points, not amount. For example, points "10" with 3 existing bets
    // and 2 new ones gives 10 × 5 = 50.0. Non-numeric points count as 0.
    val pointsValue = snapshot.points.toDoubleOrNull() ?: 0.0
    val totalPrice = pointsValue * totalEntries
    // The copy starts from the current state, so fields other than these three keep their latest
    // values.
    viewModel.updateState(viewModel.currentState().copy(betList = mergedBets, enteredPannas = mergedPannas, totalAmount = totalPrice))
}
