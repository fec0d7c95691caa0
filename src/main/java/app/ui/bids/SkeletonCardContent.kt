/*
 * Draws the inside of a placeholder card: a thin strip on the left next to two rows of blocks.
 * Every piece is tinted by the same color state.
 */
package app.ui.bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SkeletonCardContent(alpha: State<Color>) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The strip gets its height from fillMaxHeight against the Row's incoming constraints, not
        // from the column's content. Only its left corners are rounded.
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(alpha.value, RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
        )
        // SpaceBetween spreads the two rows only when the column has more height than its content.
        // Otherwise they stack with the 12dp spacer between them.
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The row spans the full width, so SpaceBetween puts the 100dp block at the start and
            // the 50dp block at the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                SkeletonBox(100.dp, color = alpha.value, height = 14.dp)
                SkeletonBox(50.dp, color = alpha.value, height = 12.dp)
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The second row uses the same start-and-end layout as the first, with different
                // block sizes.
                SkeletonBox(60.dp, color = alpha.value, height = 22.dp)
                SkeletonBox(70.dp, color = alpha.value, height = 16.dp)
            }
        }
    }
}
