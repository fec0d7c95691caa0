/*
 * Renders the header row of the referral list. It shows a bold Your Referrals title at the start
 * and, once stats are available, the total referral count at the far end.
 */
package app.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

class ReferralStatsHeader(private val state: androidx.compose.runtime.State<ReferralState>) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // SpaceBetween pushes the count to the opposite edge from the title, and both are centered
        // vertically.
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(
                "Your Referrals",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            // While stats is null only the title appears. With a totalReferrals of 5, the trailing
            // text reads 5 total.
            val stats = state.value.stats
            if (stats != null) {
                Text(
                    "${stats.totalReferrals} total",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
