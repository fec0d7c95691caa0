/*
 * Draws a two-line title block: a bold white "Place Bet" heading above a smaller delay label
 * supplied by the caller. The column is top-aligned and start-aligned, with no padding or size of
 * its own.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun PlaceBetHeader(delayLabel: String) {

    val modifier = Modifier

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Place Bet",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The label is shown exactly as passed. It is drawn at 80% alpha so it reads as secondary
        // to the heading.
        Text(
            text = delayLabel,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 12.sp
        )
    }
}
