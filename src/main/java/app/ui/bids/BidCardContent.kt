/*
 * Builds the body of a bid history card as a composable lambda: a 4dp accent strip on the left and
 * a padded details column filling the rest. The root row is measured at its intrinsic minimum
 * height, so the strip's fillMaxHeight matches the height of the details column. The column stacks
 * two rows: market name and session pill against the IST date, then bid number and game type
 * against the amount, optional win amount and status label. The caller passes the three flags as
 * given; nothing here derives them from bet.status, and they only pick colours and visibility.
 */
package app.ui.bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.navigation.AmountFormatter

import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import theme.AppColors
import app.paging.IstDateFormatter

/** Content of a bid history card: accent strip followed by the bid details. */
internal fun bidCardContent(
    accentColor: Color,
    bet: BetHistoryItem,
    isPending: Boolean,
    isLost: Boolean,
    isWon: Boolean
): @Composable () -> Unit = {
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
        // Left accent strip — stretches to the row’s total height (see root height(IntrinsicSize.Min))
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(
                    accentColor,
                    shape = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                )
        )

        // weight(1f) gives this column all the width left after the fixed 4dp strip, and its
        // padding sits inside, so the strip stays flush with the card edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row 1: market + session pill | date (IST)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weighted children are measured after unweighted ones, so the date text gets its
                // full width first and only this inner row shrinks when space is short.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // A single line with ellipsis keeps a long market name from wrapping, cut to
                    // whatever width the weighted row leaves beside the pill.
                    Text(
                        text = bet.marketName,
                        color = AppColors.TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // spacedBy(6.dp) on the parent row places the pill 6dp after the market name.
                    SessionPill(session = bet.sessionType)
                }
                // SpaceBetween pushes the date to the far right of the header row.
                Text(
                    text = IstDateFormatter.format(bet.createdAtIst),
                    color = AppColors.TextMuted,
                    fontSize = 11.sp
                )
            }

            // Fixed 8dp gap between the header row and the bid details row.
            Spacer(modifier = Modifier.height(8.dp))

            // Row 2: bid number | amount
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The parent row aligns children to Bottom, so this column and the amount column
                // share a bottom edge whichever one is taller.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null bid number shows an em dash, so the large line keeps its height and
                    // the layout does not shift.
                    Text(
                        text = bet.bidNumber ?: "—",
                        color = AppColors.TextPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    // Game type sits in smaller secondary text directly under the bid number.
                    Text(
                        text = bet.gameTypeDisplay,
                        color = AppColors.TextSecondary,
                        fontSize = 11.sp
                    )
                }
                // End alignment right-aligns both the amount row and the status label under it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // Stake and optional win amount sit side by side, 4dp apart.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The stake turns to the loss colour only when isLost is true; it is
                        // converted with toInt() before formatting, so the formatter always
                        // receives a whole number.
                        Text(
                            text = AmountFormatter.formatAmount(bet.amount.toInt(), "₹"),
                            color = if (isLost) AppColors.Loss else AppColors.TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The win amount shows only on a won bid, and only when the value is
                        // present and strictly positive; null or zero hides it entirely.
                        if (isWon && bet.winAmount != null && bet.winAmount!! > 0) {
                            // The "→ ₹" prefix, win colour and bold weight set the payout apart
                            // from the stake shown just before it.
                            Text(
                                text = AmountFormatter.formatAmount(bet.winAmount!!.toInt(), "→ ₹"),
                                color = AppColors.Win,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    // Receives the raw status together with the caller's isPending flag and sits
                    // below the amount row.
                    StatusLabel(status = bet.status, isPending = isPending)
                }
            }
        }
    }
}
