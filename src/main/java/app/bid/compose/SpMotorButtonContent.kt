/*
 * Fills an add-bid button row. While loading it shows a small white spinner. Otherwise it shows a
 * plus icon, a 4.dp gap and bold "ADD" text. The RowScope argument is unused, and the loading flag
 * is fixed when the instance is created.
 */
package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SpMotorButtonContent(
    private val loading: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        if (loading) {
            // The 20.dp size and 2.dp stroke keep the spinner small where the icon and label would
            // be.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Icon(Icons.Default.Add, "Add Bid", tint = Color.White)
            Spacer(Modifier.width(4.dp))
            Text("ADD", fontWeight = FontWeight.Bold, color = Color.White)
        }
    }
}
