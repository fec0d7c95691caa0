/*
 * Renders the bank-details form of the funds area as a scrollable column: a trust message, a
 * toggle between bank transfer and UPI, the fields for the chosen mode, and a save button. Every
 * displayed value is read from the shared FundsUiState, and every edit or toggle is forwarded to
 * FundsViewModel, which must write the new value back into that state for the field to change on
 * screen. The save button becomes clickable only once the active mode's fields are non-empty and
 * no load is running, and it then calls saveBankDetails.
 */
package app.ui.funds

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import theme.AppColors
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

internal class BankDetailsScreenContent(
    private val scrollState: ScrollState,
    private val viewModel: FundsViewModel,
    private val uiState: State<FundsUiState>,
) : @Composable ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // The lambdas below capture these local copies. uiState2 is still read through .value at
        // each use, so each read during composition subscribes this content to later state
        // changes.
        val scrollState = scrollState
        val viewModel2 = viewModel
        val uiState2 = uiState

        // The caller's padding is applied before scrolling and the 16.dp padding after it, so the
        // outer insets stay fixed while the inner margin scrolls with the content.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Trust info
            TrustInfoText(stringResource(R.string.bank_trust_message))

            // Payment method toggle
            PaymentMethodToggle(
                selectedMode = uiState2.value.bankDetailsMode,
                onModeSelected = { viewModel2.onBankDetailsModeChanged(it) }
            )

            // Conditional form based on mode
            if (uiState2.value.bankDetailsMode == "Bank") {
                // Bank transfer form
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    SectionLabel(stringResource(R.string.bank_details))

                    OutlinedTextField(
                        value = uiState2.value.accountHolderName,
                        onValueChange = { viewModel2.updateAccountHolderName(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawScreenLambdas.pendingStatusLambda,
                        colors = fieldColors()
                    )

                    // The number keyboard is only an input hint; whatever text arrives is passed
                    // to updateAccountNumber unfiltered.
                    OutlinedTextField(
                        value = uiState2.value.accountNumber,
                        onValueChange = { viewModel2.updateAccountNumber(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawScreenLambdas.viewHistoryLambda,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        colors = fieldColors()
                    )

                    OutlinedTextField(
                        value = uiState2.value.bankName,
                        onValueChange = { viewModel2.updateBankName(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawScreenLambdas.bankNameLabel,
                        colors = fieldColors()
                    )

                    OutlinedTextField(
                        value = uiState2.value.ifscCode,
                        onValueChange = { viewModel2.updateIfscCode(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawScreenLambdas.ifscLabel,
                        colors = fieldColors()
                    )
                }
            } else {
                // UPI form
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // This branch is reached for any mode other than the exact, case-sensitive
                    // string "Bank", so an empty or differently spelled mode shows this UPI form.
                    SectionLabel(stringResource(R.string.upi))

                    OutlinedTextField(
                        value = uiState2.value.upiId,
                        onValueChange = { viewModel2.updateUpiId(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = WithdrawScreenLambdas.upiIdLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        colors = fieldColors()
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // Submit button
            val isFormValid = if (uiState2.value.bankDetailsMode == "Bank") {
                // Only emptiness is checked, so a single space counts as filled. Fields of the
                // inactive mode are ignored; for example, a leftover UPI ID does not enable the
                // button in Bank mode.
                uiState2.value.accountHolderName.isNotEmpty() &&
                        uiState2.value.accountNumber.isNotEmpty() &&
                        uiState2.value.bankName.isNotEmpty() &&
                        uiState2.value.ifscCode.isNotEmpty()
            } else {
                uiState2.value.upiId.isNotEmpty()
            }

            // Disabling the button while isLoading is true keeps a second save from being started
            // before the first one finishes.
            Button(
                onClick = { viewModel2.saveBankDetails() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = isFormValid && !uiState2.value.isLoading,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    disabledContainerColor = AppColors.disabledButton.copy(alpha = 0.2f)
                )
            ) {
                // The State holder itself is passed here, not a snapshot of its current value,
                // together with the validity already computed above.
                BankDetailsButtonContent(isFormValid, uiState2)
            }
        }
    }
}
