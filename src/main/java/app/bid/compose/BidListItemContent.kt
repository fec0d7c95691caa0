package app.bid.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.starline.bet.StarlineBetContent
import app.ui.funds.ValueCallbackAction
import app.ui.gametype.GameTypeCard
import app.ui.gametype.GameTypeColors
import theme.AppColors
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetRow
import passbook.ui.TransactionCard

// Renders one list row; kind selects which item type the list holds
class BidListItemContent(
    private val kind: Int,
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit
) {

    /**
     * An item whose type does not match the branch for kind throws ClassCastException; an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(index: Int) =
        when (kind) {
            1 -> {
                // Kind 1 casts to BidEntry and passes 2 to the click handler; the pairings between
                // kind and handler code differ in each branch.
                val entry: BidEntry = items[index] as BidEntry
                HalfSangamBidRow(entry, BidClickHandler(2, onItemClick, entry))
                HorizontalDivider(color = AppColors.OnBackground.copy(0.1f))
            }

            0 -> {
                val entry: BankWarningContent = items[index] as BankWarningContent
                FullSangamBidRow(entry, BidClickHandler(1, onItemClick, entry))
                HorizontalDivider(color = AppColors.OnBackground.copy(0.1f))
            }

            3 -> {
                // Card colours cycle by index, so with four colours index 5 takes colour 1.
                val card: GameTypeDto = items[index] as GameTypeDto
                GameTypeCard(
                    card,
                    GameTypeColors[index % GameTypeColors.size],
                    BidClickHandler(6, onItemClick, card.id)
                )
            }

            2 -> {
                val entry: SpMotorBetEntry = items[index] as SpMotorBetEntry
                SpMotorBetRow(entry, BidClickHandler(4, onItemClick, entry))
                HorizontalDivider(color = AppColors.OnBackground.copy(0.1f))
            }

            // Passbook cards and game type cards get no divider, unlike the row kinds.
            4 -> {
                val card: PassbookEntry = items[index] as PassbookEntry
                TransactionCard(card, BidClickHandler(8, onItemClick, card))
            }

            else -> {
                // Any kind not listed falls through to here and expects a list of Int labels.
                val label: Int = items[index] as Int
                OutlinedButton(onClick = ValueCallbackAction(label, 1, onItemClick) as () -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = AppColors.OnBackground
                    ),
                    content = { StarlineBetContent(label) }
                )
            }
        }
}
