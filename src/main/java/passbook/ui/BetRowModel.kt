package passbook.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvatec.sattamatka.domain.model.PassbookEntry

/**
 * A filter chip of the passbook: its label and icon, and the words of the transaction types it
 * keeps (an empty list keeps every entry).
 */
data class BetRowModel(
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
    val typeWords: List<String>,
) {
    fun matches(entry: PassbookEntry): Boolean =
        typeWords.isEmpty() || typeWords.any { entry.transactionType.contains(it, ignoreCase = true) }
}

/** The passbook's filters in chip order; the first keeps everything. */
val PassbookFilters: List<BetRowModel> = listOf(
    BetRowModel("All", Icons.AutoMirrored.Filled.List, emptyList()),
    BetRowModel("Deposits", Icons.Filled.ArrowDownward, listOf("DEPOSIT")),
    BetRowModel("Withdrawals", Icons.Filled.ArrowUpward, listOf("WITHDRAW")),
    BetRowModel("Bets", Icons.Filled.Casino, listOf("BET")),
    BetRowModel("Winnings", Icons.Filled.EmojiEvents, listOf("WIN")),
    BetRowModel("Bonus", Icons.Filled.CardGiftcard, listOf("BONUS", "REFERRAL")),
)
