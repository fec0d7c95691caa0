/*
 * Parts of the withdraw screen fed by FundsViewModel and its FundsUiState. withdrawScreenContent
 * turns plain collected values into State holders and hands them to WithdrawScreenContent,
 * together with a remembered MutableState for whether the payout selector is open.
 * DetailsHeaderContent reads the selected method and saved bank or UPI fields from that state, and
 * reads the open flag to decide how much to show. RequestItemContent draws one past request with
 * colours and label chosen by its caller.
 */
package app.ui.funds

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ScreenContentLambda2
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import theme.AppColors

/**
 * The withdraw screen's scaffold content, called with the collected values; the content reads
 * them as states so it recomposes with them.
 */
@Composable
fun withdrawScreenContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    fundsViewModel: FundsViewModel,
    walletState: WalletState,
    uiState: FundsUiState,
    isSelectorOpen: Boolean,
) {
    // The flag is seeded from isSelectorOpen on first composition only. Later calls with a
    // different argument leave it unchanged; from then on its value is whatever writes to this
    // MutableState set.
    val selectorOpen = remember { mutableStateOf(isSelectorOpen) }
    // rememberUpdatedState returns the same State object on each call and refreshes its value, so
    // the content always reads the newest wallet and UI state through .value.
    WithdrawScreenContent(
        padding = padding,
        viewModel = fundsViewModel,
        walletState = rememberUpdatedState(walletState),
        uiState = rememberUpdatedState(uiState),
        scrollState = scrollState,
        isSelectorOpen = selectorOpen,
    )
}

/** The quick amount chips of the withdraw form: the app's preset row (100 to 5000). */
fun LazyListScope.quickAmountItems(viewModel: FundsViewModel, uiState: State<FundsUiState>) {
    // The items come from ScreenContentLambda2, built with 8, the view model and the state, then
    // applied to this LazyListScope.
    ScreenContentLambda2(8, viewModel, uiState).invoke(this)
}

/**
 * Header of the payout card: where the withdrawal goes for the selected method. Tapping the card
 * opens it to show the full saved details.
 */
@Composable
fun DetailsHeaderContent(isSelectorOpen: MutableState<Boolean>, uiState: State<FundsUiState>) {
    // Reading uiState.value here makes the header recompose whenever the state changes.
    val state = uiState.value
    // The method check ignores case, so "bank" and "Bank" both count. Any other non-null method
    // takes the UPI side of the summary.
    val isBank = state.selectedWithdrawMethod?.uppercase() == "BANK"
    // Branches are tried in order: no method first, then saved details for the method, then the
    // fallback. For example, bank with account number "1234567890" reads "A/C ••••7890", while UPI
    // with an empty upiId falls through to "No payout details saved yet".
    val summary = when {
        state.selectedWithdrawMethod == null -> "Select a withdraw method below"
        isBank && state.accountNumber.isNotEmpty() -> "A/C ••••${state.accountNumber.takeLast(4)}"
        !isBank && state.upiId.isNotEmpty() -> state.upiId
        else -> "No payout details saved yet"
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Icon(Icons.Default.AccountBalance, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(24.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("Payout to", color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall)
            Text(summary, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            // The extra detail line needs the card open, the bank method and a saved account
            // number. Blank parts are dropped before joining, so a blank bank name leaves "holder
            // • IFSC".
            if (isSelectorOpen.value && isBank && state.accountNumber.isNotEmpty()) {
                Text(
                    listOf(state.accountHolderName, state.bankName, state.ifscCode).filter { it.isNotBlank() }.joinToString(" • "),
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The arrow points up while the card is open and down while it is closed.
        Icon(
            if (isSelectorOpen.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            tint = AppColors.textSecondary
        )
    }
}

/** One recent withdrawal: amount and date, with its status in a tinted badge. */
@Composable
fun ColumnScope.RequestItemContent(background: Color, color: Color, request: FundRequestItem, label: String) {
    // Amount and time fill the left; the status badge sits at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take the spare width so the badge stays right-aligned.
        Column(modifier = Modifier.weight(1f)) {
            Text("₹${request.amount.formatAmount()}", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            // For a yyyy-MM-ddTHH:mm:ss style timestamp, the T becomes a space and the first 16
            // characters keep the date, hours and minutes, dropping seconds and any zone. A
            // shorter string is shown whole.
            Text(request.createdAt.replace('T', ' ').take(16), color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
        // The badge colours and label come from the caller, which maps the request's status to
        // them.
        Surface(shape = RoundedCornerShape(8.dp), color = background) {
            Text(label, color = color, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
        }
    }
}
