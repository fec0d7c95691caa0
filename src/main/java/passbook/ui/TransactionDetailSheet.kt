/*
 * Lays out the detail sheet for one passbook entry: a centered title, a summary card in
 * caller-chosen colors, labeled detail rows, an optional pending notice and a closing support
 * hint. The caller works out status, type text, description, colors and the pending message, so
 * this function only decides which rows appear and formats the timestamp. The order of children in
 * the Column is the order shown on screen.
 */
package passbook.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import theme.AppColors
import passbook.util.DateFormatters
import java.time.LocalDateTime
import java.util.Locale

@Composable
fun TransactionDetailSheet(
    entry: PassbookEntry,
    isCredit: Boolean,
    status: TransactionStatus,
    transactionType: String,
    description: String,
    containerColor: Color,
    contentColor: Color,
    context: Context,
    pendingMessage: String
) {
    // The bottom padding plus navigationBarsPadding keep the last card clear of the system
    // navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 32.dp)
            .navigationBarsPadding(),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Title
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Transaction Details",
                color = AppColors.onSurface,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Spacer(Modifier.height(24.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = containerColor),
        ) {
            // TransactionSummaryContent's result is invoked with the Card's content scope as its
            // receiver, so it draws inside the card.
            TransactionSummaryContent(isCredit, entry, contentColor, status)(this)
        }

        Spacer(Modifier.height(20.dp))

        // Details section
        Text(
            text = "Details",
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.onSurfaceVariant,
            modifier = Modifier.padding(bottom = 12.dp)
        )

        DetailRow("Transaction Type", transactionType)
        DetailRow("Description", description)
        
        // The raw timestamp has its space turned into "T" and everything from the first "+"
        // dropped, so a value shaped like "<date> <time>+05:30" becomes an ISO local date-time. If
        // parsing or formatting throws, the unformatted string is shown instead.
        val formattedDateTime = try {
            LocalDateTime.parse(entry.createdAtIst.replace(" ", "T").substringBefore("+"))
                .format(DateFormatters.displayFormat(Locale.US))
        } catch (e: Exception) { entry.createdAtIst }
        DetailRow("Date & Time", formattedDateTime)

        // The balance row is hidden for pending transactions even when a balance is present,
        // because the balance is not final yet.
        if (entry.balanceAfter != null && status != TransactionStatus.PENDING) {
            DetailRow("Balance After", "₹${formatAmount(entry.balanceAfter)}")
        }

        if (entry.marketName != null) {
            DetailRow("Market", entry.marketName)
        }

        // The transaction id row gets the Context so it can offer copying.
        DetailRowCopyable(entry.id, context)

        if (entry.note != null) {
            DetailRow("Remark", entry.note)
        }

        // The pending notice appears only for PENDING status, right after the detail rows.
        if (status == TransactionStatus.PENDING) {
            Spacer(Modifier.height(16.dp))
            PendingNoticeCard(message = pendingMessage)
        }

        Spacer(Modifier.height(20.dp))
        // The support hint is shown on every sheet, whatever the status.
        SupportHintCard()
    }
}
