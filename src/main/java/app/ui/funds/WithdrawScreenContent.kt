/*
 * Draws the withdrawal form. It shows the wallet balance, a timing banner, a payment-details
 * selector, the method list, amount entry with quick picks, a terms row, the submit button and the
 * history of past withdrawals. It reads two observed states: walletState for balances and uiState
 * for the form and timing. Every user action goes to a FundsViewModel setter or to its submit
 * call. The only state it changes directly is isSelectorOpen, which the caller owns. Whether the
 * button is enabled is worked out again on each recomposition from the amount, balance, method,
 * terms, details and timing.
 */
package app.ui.funds

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.ui.funds.FundsComponents.AmountInput
import app.ui.funds.FundsComponents.WalletBalanceCard

import theme.AppColors

/**
 * Reading `.value` on each State inside the body makes the screen recompose whenever the wallet or
 * form state changes. The derived values below therefore always match the latest snapshot.
 */
@Composable
internal fun WithdrawScreenContent(
    padding: PaddingValues,
    viewModel: FundsViewModel,
    walletState: State<WalletState>,
    uiState: State<FundsUiState>,
    scrollState: ScrollState,
    isSelectorOpen: MutableState<Boolean>
) {
    // A Box is the outer container so the refresh spinner at the end can be stacked over the
    // scrolling column, not placed after it.
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The padding modifiers come after verticalScroll, so they apply inside the scrolled
        // content. The 24dp bottom gap scrolls with the form instead of staying fixed at the
        // viewport edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // This adds a 4dp top gap. Column's 20dp spacedBy also adds a gap after it, so the
            // first card sits 24dp below the top.
            Spacer(modifier = Modifier.height(4.dp))

            // Wallet Balance Card
            WalletBalanceCard(walletState.value.balance, walletState.value.lockedBalance)

            // Timing Status Banner
            WithdrawTimingBanner(uiState.value.withdrawTiming) { viewModel.fetchWithdrawTiming() }

            // Payment Method Selector
            Card(
                onClick = { isSelectorOpen.value = true },
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.b),
                content = { DetailsHeaderContent(isSelectorOpen, uiState) }
            )

            // Select Payment Method
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                Text(
                    stringResource(R.string.withdraw_method),
                    color = AppColors.i,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // When the server supplies no methods, a fixed list of four ids is used so the
                // section is never empty. Each id is shown through paymentMethodLabel and compared
                // as-is with selectedWithdrawMethod.
                val methods = uiState.value.withdrawMethods.ifEmpty { listOf("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY") }
                // Tapping a card only reports the id to the view model. The selection highlight
                // changes once uiState comes back with the new selectedWithdrawMethod.
                methods.forEach { method ->
                    WithdrawMethodCard(
                        id = method,
                        label = paymentMethodLabel(method),
                        isSelected = uiState.value.selectedWithdrawMethod == method,
                        onClick = { viewModel.setWithdrawMethod(method) }
                    )
                }
            }

            // Enter Amount
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                Text(
                    stringResource(R.string.enter_amount),
                    color = AppColors.i,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The amount is kept as the raw typed string in uiState. It is only parsed at
                // validation below, where unparsable text becomes 0.0.
                AmountInput(
                    amount = uiState.value.withdrawAmount,
                    onAmountChange = { viewModel.setWithdrawAmount(it) },
                    label = stringResource(R.string.withdraw_amount_label),
                )
                // minWithdraw is truncated with toInt, so 500.75 shows as 500. The balance is
                // rounded with grouping by "%,.0f", so 12345.6 shows as 12,346, using the device's
                // default locale separators.
                Text(
                    "Min: ₹${uiState.value.minWithdraw.toInt()} • Available: ₹${String.format("%,.0f", walletState.value.balance)}",
                    color = AppColors.j,
                    style = MaterialTheme.typography.bodySmall
                )

                // Quick Amount Selection
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 4.dp)) {
                    // quickAmountItems adds items to this LazyRow's scope and is given the view
                    // model and state so it can set the amount.
                    quickAmountItems(viewModel, uiState)
                }
            }

            // Terms Checkbox
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.b),
                content = { with(WithdrawCheckboxRow(viewModel, uiState)) { invoke() } }
            )

            // Validation of the request form
            val amount = uiState.value.withdrawAmount.toDoubleOrNull() ?: 0.0
            // The method is upper-cased before the check, so "bank" and "BANK" both need an
            // account number. Any other non-null method, such as "upi_gpay", needs a non-empty
            // upiId instead.
            val selectedMethod = uiState.value.selectedWithdrawMethod?.uppercase()
            val hasDetails = if (selectedMethod == "BANK") {
                uiState.value.accountNumber.isNotEmpty()
            } else {
                selectedMethod != null && uiState.value.upiId.isNotEmpty()
            }
            // Requests are allowed only when the timing says they can be made now and the account
            // is not blocked. Both flags come from withdrawTiming.
            val canRequest = uiState.value.withdrawTiming.canRequestNow && !uiState.value.withdrawTiming.isBlocked
            // All conditions must hold. With minWithdraw 500 and balance 2000, an input of "abc"
            // parses to 0.0 and fails the minimum. "2500" fails the balance check, and "800"
            // passes both if a method, accepted terms and details are present.
            val enabled = amount >= uiState.value.minWithdraw && amount <= walletState.value.balance &&
                    uiState.value.selectedWithdrawMethod != null &&
                    uiState.value.isTermsAccepted && hasDetails && canRequest

            // Warning for missing details
            if (!hasDetails && uiState.value.selectedWithdrawMethod != null && canRequest) {
                // The missing-details warning appears only when a method is chosen and timing
                // allows a request. When timing blocks the request, the hours card below is shown
                // instead.
                Card(
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.p.copy(alpha = 0.1f)),
                    content = { with(WithdrawWarningRow(uiState)) { invoke() } }
                )
            }

            // Withdrawal Hours Info
            if (!canRequest && !uiState.value.withdrawTiming.isLoading) {
                // The hours card waits until timing has finished loading. Without the isLoading
                // check it would appear while canRequest is still unknown.
                Card(
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.p.copy(alpha = 0.1f)),
                    content = { with(WithdrawalHoursRow(viewModel)) { invoke() } }
                )
            }

            // Withdraw Button
            Button(
                onClick = { viewModel.submitWithdrawRequest() },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = enabled && !uiState.value.withdrawTiming.isLoading,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (canRequest) AppColors.d else Color.Gray,
                    disabledContainerColor = AppColors.j.copy(alpha = 0.15f)
                ),
                content = { WithdrawButtonContent(enabled, uiState) }
            )

            // Recent Requests
            val withdrawRequests = uiState.value.fundRequests.filter { it.type == "WITHDRAW" }
            // Requests are filtered by an exact match on type "WITHDRAW". The whole section,
            // heading included, is left out when none match.
            if (withdrawRequests.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(
                        "Recent Withdrawals",
                        color = AppColors.i,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Status is matched case-insensitively to a label, colour and 10% alpha
                    // background. An unknown status shows its raw text in the muted AppColors.j
                    // colour.
                    withdrawRequests.forEach { request ->
                        val (label, color, background) = when (request.status.uppercase()) {
                            "CANCELLED" -> { Triple("Cancelled", Color(0xFF6B7280), Color(0xFF6B7280).copy(alpha = 0.1f)) }
                            "PAID" -> { Triple("Completed", Color(0xFF10B981), Color(0xFF10B981).copy(alpha = 0.1f)) }
                            "PENDING" -> { Triple("Pending", Color(0xFFF59E0B), Color(0xFFF59E0B).copy(alpha = 0.1f)) }
                            "REJECTED" -> { Triple("Rejected", Color(0xFFEF4444), Color(0xFFEF4444).copy(alpha = 0.1f)) }
                            "APPROVED" -> { Triple("Processing", Color(0xFF3B82F6), Color(0xFF3B82F6).copy(alpha = 0.1f)) }
                            "FAILED" -> { Triple("Failed", Color(0xFFEF4444), Color(0xFFEF4444).copy(alpha = 0.1f)) }
                            else -> { Triple(request.status, AppColors.j, AppColors.j.copy(alpha = 0.1f)) }
                        }
                        // Each request gets its own full-width card. The label and colours chosen
                        // above are passed into RequestItemContent.
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(14.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.b),
                            content = { RequestItemContent(background, color, request, label) }
                        )
                    }
                }
            }
        }

        // Because this sits inside the Box after the Column, the spinner is drawn centred on top
        // of the form while a refresh runs.
        if (uiState.value.isRefreshing) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.d
            )
        }
    }
}
