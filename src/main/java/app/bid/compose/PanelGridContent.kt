/*
 * Lays out a scrolling two-column grid of digit entries inside the screen's padding, on the app
 * background. Each cell's points come from pointsState, and edits go back through onPointsChange.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
fun PanelGridContent(
    values: PaddingValues,
    digits: List<String>,
    pointsState: State<Map<String, String>>,
    onPointsChange: (String, String) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .background(AppColors.Background),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = remember(digits, pointsState, onPointsChange) {
            // The content lambda is remembered on digits, pointsState and onPointsChange, so a new
            // one is built only when one of these changes. pointsState is passed on as a State
            // rather than its current map, so reading the points is left to DigitGridContent.
            DigitGridContent(digits, onPointsChange, pointsState, 0)
        }
    )
}
