/*
 * Renders the summary block of a passbook entry: a direction icon with a CREDIT or DEBIT label,
 * the signed amount in rupees, then a rounded surface. The layout is a class that implements a
 * composable function over ColumnScope, so its constructor values fix what each call to invoke
 * draws. The isCredit flag picks the icon, label and sign, and amountColor tints all three.
 */
package passbook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.domain.model.PassbookEntry

/**
 * The fields are read only during composition. The same isCredit and amountColor values drive the
 * header row and the amount text, so those two parts always agree in direction and color.
 */
class TransactionSummaryContent(
    val isCredit: Boolean,
    val entry: PassbookEntry,
    val amountColor: Color,
    val colors: TransactionStatus,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description because the CREDIT or DEBIT text beside it
                // carries the same meaning.
                Icon(
                    if (isCredit) Icons.Filled.ArrowDownward else Icons.Filled.ArrowUpward,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = amountColor,
                )
                Text(
                    if (isCredit) "CREDIT" else "DEBIT",
                    color = amountColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            Spacer(Modifier.height(12.dp))
            // The sign comes only from isCredit, not from the amount's own sign. A credit shows
            // "+₹" followed by formatAmount(entry.amount), while a debit uses the Unicode minus
            // sign U+2212 in place of a hyphen.
            Text(
                "${if (isCredit) "+" else "\u2212"}\u20B9${formatAmount(entry.amount)}",
                color = amountColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineLarge,
            )
            Spacer(Modifier.height(12.dp))
            // The surface fill comes from colors.surfaceColor. Its inner content is delegated to
            // EntryCardPrimaryHandler, which is built from the same colors object.
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = colors.surfaceColor,
                content = EntryCardPrimaryHandler(colors),
            )
        }
    }
}
