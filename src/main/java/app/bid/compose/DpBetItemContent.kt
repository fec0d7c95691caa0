/*
 * Draws one DP motor bet as a single row holding the panna, a session badge, the formatted points
 * and a delete button. The class is itself a composable lambda that takes a ColumnScope, so it can
 * be passed wherever column content is expected, though it never uses the scope. The item and the
 * click callback are captured at construction. The row uses SpaceBetween, so the fixed-width panna
 * and amount columns line up across rows while the badge and button fill the gaps.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class DpBetItemContent(
    private val item: com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet,
    private val onClick: Function0<Unit>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
           modifier = Modifier
               .fillMaxWidth()
               .padding(horizontal = 16.dp, vertical = 12.dp),
           horizontalArrangement = Arrangement.SpaceBetween,
           verticalAlignment = Alignment.CenterVertically
        ) {
           // The fixed 60.dp width keeps the panna column the same width on every row.
           Text(
               text = item.panna,
               style = MaterialTheme.typography.titleLarge,
               fontWeight = FontWeight.Bold,
               color = AppColors.DigitText,
               modifier = Modifier.width(60.dp)
           )

           // Badge colour depends on the session
           val badgeColor = if (item.session == "OPEN") Color(0xFF2196F3) else Color(0xFFFF9800)
           // Only the exact string "OPEN" gets the blue badge, so "open", an empty session or any
           // other value shows orange.
           Box(
               modifier = Modifier
                   .background(badgeColor, RoundedCornerShape(4.dp))
                   .padding(horizontal = 8.dp, vertical = 4.dp)
           ) {
               Text(
                   text = item.session,
                   color = Color.White,
                   fontSize = 12.sp,
                   fontWeight = FontWeight.Bold
               )
           }

           // Points are widened to Long and passed with the rupee sign to AmountFormatter, and the
           // 80.dp end-aligned width keeps amounts flush right.
           Text(
               text = app.navigation.AmountFormatter.format(item.points.toLong(), "₹"),
               style = MaterialTheme.typography.bodyLarge,
               fontWeight = FontWeight.Medium,
               textAlign = TextAlign.End,
               modifier = Modifier.width(80.dp)
           )

           // The delete button calls onClick as given, so the caller decides which bet to remove.
           // It is a 32.dp circle with a 10% alpha red fill around an 18.dp red icon.
           IconButton(
               onClick = onClick,
               modifier = Modifier
                   .size(32.dp)
                   .background(Color.Red.copy(alpha = 0.1f), CircleShape)
           ) {
               Icon(
                   imageVector = Icons.Default.Delete,
                   contentDescription = "Remove",
                   tint = Color.Red,
                   modifier = Modifier.size(18.dp)
               )
           }
        }
    }
}
