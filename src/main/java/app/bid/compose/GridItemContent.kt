package app.bid.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * One cell of a rate grid, written out as a grid item lambda (scope, index, composer, $changed):
 * the item, the rate [rates] holds for it, highlighted when the item is in [selected]. A tap hands
 * the item and whether it was selected to [onClick].
 */
class GridItemContent(
    private val items: List<Any?>,
    private val rates: Map<Any?, Any?>,
    private val selected: Set<Any?>,
    private val onClick: Function2<*, *, *>,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val item = items[(index as Number).toInt()]
        val isSelected = item in selected
        composeIn(composer) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clickable { (onClick as (Any?, Any?) -> Any?)(item, isSelected) }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(item.toString(), color = if (isSelected) AppColors.accent else AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                Text(rates[item]?.toString().orEmpty(), color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
