package app.bid.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

/**
 * Grid of number cells, one per digit, each with the points typed for it in [pointsState]; a
 * change is handed to [onPointsChange] with the digit. Kind 0 is the only layout.
 */
class DigitGridContent(
    private val digits: List<String>,
    private val onPointsChange: (String, String) -> Unit,
    private val pointsState: State<Map<String, String>>,
    @Suppress("unused") private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(digits.size, key = { digits[it] }) { index ->
            val digit = digits[index]
            NumberAmountCell(digit, pointsState.value[digit].orEmpty(), { points -> onPointsChange(digit, points) })
        }
    }
}
