package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import kotlinx.coroutines.CoroutineScope
import panna.PannaTable

/**
 * Looks up the double pannas of the digits typed in [snapshot] that are not listed yet, in digit
 * order. The bets already listed for those pannas, left out of the result, go to [outLeft].
 */
@Suppress("UNUSED_PARAMETER")
fun LoadPannasBlock(
    viewModel: DpMotorViewModel,
    outLeft: ArrayList<DpMotorBet>,
    snapshot: DpMotorState,
): suspend CoroutineScope.() -> List<String> = {
    val pannas = snapshot.digitInput.map { it - '0' }.distinct()
        .flatMap { PannaTable.doublePannasByDigit[it].orEmpty() }.distinct()
    outLeft.addAll(snapshot.betList.filter { it.panna in pannas })
    pannas.filter { it !in snapshot.enteredPannas }
}
