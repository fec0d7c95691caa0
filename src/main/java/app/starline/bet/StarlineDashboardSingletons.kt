package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** The fixed parts of the starline dashboard's top bar. */
object StarlineDashboardSingletons {
    @JvmField
    val title: @Composable () -> Unit = {
        Text("Starline", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }
}

/** The dashboard's back icon, and the spacer that ends its slot list. */
object BottomSpacer {
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
    }

    @Composable
    operator fun invoke() {
        Spacer(Modifier.height(24.dp))
    }
}

/** Content type of the slot rows in the dashboard list; every slot row has the same layout. */
object BetConfirmationContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = "time_slot"
}

/**
 * The payout rate of the bet type chosen for the slots, as "1 : rate": the rate the server lists
 * for that type, or the single-digit rate when it lists none.
 */
@Composable
fun AutoApplyRate(payouts: List<StarlinePayout>) {
    val first = payouts.firstOrNull() ?: return
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Payout Rate", color = AppColors.labelColor, fontSize = 14.sp)
            Text("1 : ${first.payout ?: first.fallbackPayout}", color = AppColors.rateText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The server time row under the rate summary. */
@Composable
fun ServerTimeLabel(time: String) {
    Text(
        "Server Time: $time",
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.textSecondary,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
    )
}
