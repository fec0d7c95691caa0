/*
 * Lays out time-slot labels as a grid of tappable tiles, four per row, and highlights the tile
 * whose text equals selectedValue. A tap reports the slot through onSlotSelected and then writes
 * it into selectedState. The highlight depends on selectedValue alone, so it moves only when the
 * caller passes the new value back in.
 */
package app.starline.bet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun SlotGridItem(
    rows: List<String>,
    selectedValue: String,
    onSlotSelected: (String) -> Unit,
    selectedState: MutableState<String>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Splits the list into rows of four: ten slots give rows of 4, 4 and 2, and an empty list
        // draws nothing.
        rows.chunked(4).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { slot ->
                    val selected = slot == selectedValue
                    // Every tile gets weight 1, so each one takes a quarter of the row width; on a
                    // tap the callback runs before selectedState is set.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (selected) AppColors.Primary else Color.LightGray.copy(alpha = 0.3f))
                            .clickable { onSlotSelected(slot).also { selectedState.value = slot } }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The text turns white when the tile is selected, so it stays readable on
                        // the primary background.
                        Text(
                            text = slot,
                            color = if (selected) Color.White else AppColors.TextDark,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // ✅ Fill empty spaces with equal width
                repeat(4 - rowItems.size) {
                    // A last row of 2 adds 2 weighted spacers, so its tiles keep the same quarter
                    // width as tiles in full rows instead of stretching to half.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
