/*
 * Renders one passbook entry as a Material card: a coloured direction tile, a weighted text column
 * with title, subtitle, status badge and a short timestamp, and a right-aligned column with the
 * note badge, signed rupee amount and balance. The caller supplies the colours, texts and credit
 * flag, so from the entry the card reads only its timestamp, amount and balance. A PENDING status
 * changes two things: the balance line is hidden, and a warning banner labelled with pendingLabel
 * is appended below the row.
 */
package passbook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvatec.sattamatka.domain.model.PassbookEntry

import theme.AppColors

/**
 * Transaction card.
 *
 * Layout:
 *  Row: [Direction icon]  [Title / subtitle / status badge • time]  [Note badge, signed ₹amount, Bal: ₹X]
 *  PENDING entries additionally show a warning banner below the row.
 */
@Composable
internal fun TransactionCard(
    entry: PassbookEntry,
    status: TransactionStatus,
    title: String,
    subtitle: String,
    note: String,
    cardColor: Color,
    cardBorder: Color,
    isCredit: Boolean,
    pendingLabel: String = "",
) = Card {
    // The outer column stacks the main row above the optional pending banner, so the banner spans
    // the full card width instead of sharing space inside the row.
    Column {

        // ── Main row: icon + texts + status badge + amount ────────────────────────
        Row(
            verticalAlignment     = Alignment.CenterVertically,
            modifier              = Modifier.fillMaxWidth().padding(14.dp),
        ) {
            // Direction indicator
            Box(
                modifier         = Modifier.size(48.dp).background(cardColor, RoundedCornerShape(12.dp))
                    .border(1.dp, cardBorder.copy(alpha = 0.3f), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // Credit maps to a downward arrow and debit to an upward one. The tint reuses
                // cardBorder, the same colour used for the note text and the amount.
                val directionIcon = if (isCredit) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward
                Icon(
                    imageVector        = directionIcon,
                    contentDescription = if (isCredit) "Credit - Money In" else "Debit - Money Out",
                    tint               = cardBorder,
                    modifier           = Modifier.size(24.dp),
                )
            }

            // The text column after this gap takes all remaining width through weight(1f). That
            // leaves the amount column at its natural width, so long titles and subtitles
            // ellipsize on one line instead of pushing the amount off the card.
            Spacer(Modifier.width(12.dp))

            // Texts
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text      = title,
                    style     = MaterialTheme.typography.bodyMedium,
                    color     = AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    maxLines  = 1,
                    overflow  = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    text     = subtitle,
                    style    = MaterialTheme.typography.bodySmall,
                    color    = AppColors.TextSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(6.dp))
                // ── Quick detail row: status badge + time ────
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Status chip
                    TransactionStatusBadge(status = status)
                    // Divider dot
                    Box(modifier = Modifier.size(3.dp).background(AppColors.TextSecondary.copy(alpha = .5f), CircleShape))
                    // Short time; falls back to the raw HH:mm part when parsing fails
                    Text(
                        text  = entry.createdAtIst.let { raw ->
                            try {
                                // The timestamp is normalised first: a space separator becomes
                                // "T", and everything from "+" on is dropped, so an offset suffix
                                // never reaches LocalDateTime.parse. The result is formatted with
                                // Locale.US, so month names and AM/PM stay in English whatever the
                                // device locale.
                                val instant = java.time.LocalDateTime.parse(raw.replace(" ", "T").substringBefore("+")).format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, h:mm a", java.util.Locale.US))
                                // If parsing throws, the fallback below keeps only the clock part.
                                // For a raw value ending "T14:05:30+05:30", substringAfter("T")
                                // gives "14:05:30+05:30", substringBefore("+") gives "14:05:30",
                                // and take(5) yields "14:05".
                                instant
                            } catch (e: Exception) { raw.substringAfter("T").substringBefore("+").take(5) }
                        },
                        style = MaterialTheme.typography.labelSmall,
                        color = AppColors.TextSecondary,
                    )
                }
            }

            // This fixed gap separates the weighted text column from the amount column, so
            // ellipsized text never runs into the badge or the amount.
            Spacer(Modifier.width(12.dp))

            // ── Amount + optional bal ─────────────────────────────────────────────
            Column(horizontalAlignment = Alignment.End) {
                // Note badge
                Surface(
                    shape    = RoundedCornerShape(4.dp),
                    color    = cardColor,
                    modifier = Modifier,
                ) {
                    Text(
                        text      = note,
                        style     = MaterialTheme.typography.labelSmall,
                        color     = cardBorder,
                        modifier  = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        maxLines  = 1,
                        overflow  = TextOverflow.Ellipsis,
                    )
                }

                Spacer(Modifier.height(4.dp))

                // The sign comes from isCredit, not from the amount's own value, so the caller's
                // flag decides between "+" and "-". For example, isCredit false gives "-₹"
                // followed by the formatAmount output.
                val amountText = "${if (isCredit) "+" else "-"}₹${formatAmount(entry.amount)}"
                Text(
                    text      = amountText,
                    style     = MaterialTheme.typography.titleMedium,
                    color     = cardBorder,
                    fontWeight = FontWeight.Bold,
                )

                // Both conditions must hold. A PENDING entry never shows a balance, even when
                // balanceAfter is set, and a null balance shows nothing for any status.
                if (entry.balanceAfter != null && status != TransactionStatus.PENDING) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text  = "Bal: ₹${formatAmount(entry.balanceAfter)}",
                        style = MaterialTheme.typography.labelSmall,
                        color = AppColors.TextSecondary,
                        fontSize = 10.sp,
                    )
                }
            }
        }

        // ── PENDING: embedded warning bar ─────────────────────────────────────────
        if (status == TransactionStatus.PENDING) {
            // The banner is the last child of the outer column. When the caller omits
            // pendingLabel, the default empty string is passed through unchanged.
            PendingWarningBanner(pendingLabel = pendingLabel)
        }
    }
}
