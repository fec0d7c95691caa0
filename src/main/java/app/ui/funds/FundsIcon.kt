/*
 * Maps a drawable resource id to a Material vector icon and a matching background and tint colour,
 * then draws that icon centred in a 48 dp clipped badge. Three parallel when-expressions key on
 * the same id, so a new action needs a branch in each, and any other id falls to the bank icon and
 * colours.
 */
package app.ui.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import theme.AppColors

// Rounded icon badge whose icon and colours depend on the quick action.
@Composable
fun FundsIcon(iconRes: Int) {
    // Only the id is compared; the drawable itself is never loaded, so the vector chosen here is
    // what shows.
    val vector = when (iconRes) {
        R.drawable.ic_fund_add -> Icons.Default.Add
        R.drawable.ic_fund_withdraw -> Icons.Default.ArrowDownward
        else -> Icons.Default.AccountBalance
    }
    val bgColor = when (iconRes) {
        R.drawable.ic_fund_add -> AppColors.depositAccent.copy(alpha = 0.15f)
        // The withdraw colour is a literal rather than a theme value, and the same literal is the
        // tint below, so change both together.
        R.drawable.ic_fund_withdraw -> Color(4279286145L).copy(alpha = 0.15f)
        else -> AppColors.bankAccent.copy(alpha = 0.12f)
    }
    val tintColor = when (iconRes) {
        R.drawable.ic_fund_add -> AppColors.depositAccent
        R.drawable.ic_fund_withdraw -> Color(4279286145L)
        else -> AppColors.bankAccent
    }
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(bgColor),
        contentAlignment = Alignment.Center
    ) {
        // Null description leaves the badge unlabelled for accessibility; QuickActionCard places
        // the title text beside it.
        Icon(vector, null, modifier = Modifier.size(24.dp), tint = tintColor)
    }
}
