/*
 * Draws one placeholder block for the skeleton list; the caller supplies the brush, so any change
 * of colour over time comes from the caller recomposing with a new brush.
 */
package passbook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Placeholder card of the passbook skeleton loader: full width, 120 dp
 * tall, rounded corners, filled with [brush].
 */
@Composable
internal fun LazyItemScope.SkeletonCardItem(brush: Brush) {
    // clip comes before background, so the brush fills only the 16 dp rounded shape; in the
    // reverse order the square corners would be painted.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(brush)
    )
}
