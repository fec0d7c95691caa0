/*
 * Draws a row of two equal-width buttons for choosing between the two half sangam types. A button
 * shows as selected when its type equals the type passed in. Each button's onClick only passes its
 * own type to onTypeSelected, so the caller must hold the selection and pass the new type back in.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun HalfSangamTypeSelector(
    type: HalfSangamType,
    onTypeSelected: (HalfSangamType) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both buttons splits the row's width evenly after the 12 dp spacing.
        HalfSangamTypeButton(
            title = "Type A",
            subtitle = "Digit → Panna",
            isSelected = type == HalfSangamType.TYPE_A,
            onClick = { onTypeSelected(HalfSangamType.TYPE_A) },
            modifier = Modifier.weight(1f)
        )
        HalfSangamTypeButton(
            title = "Type B",
            subtitle = "Panna → Digit",
            isSelected = type == HalfSangamType.TYPE_B,
            onClick = { onTypeSelected(HalfSangamType.TYPE_B) },
            modifier = Modifier.weight(1f)
        )
    }
}
