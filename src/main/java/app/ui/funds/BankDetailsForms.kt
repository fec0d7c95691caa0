/*
 * Payout detail forms of the funds screen and their checks. BankDetailsContent and
 * UpiDetailsContent read the current FundsUiState, show each field's stored value and send every
 * edit to a FundsViewModel setter. A field is marked as an error by BankDetailsValidator only once
 * it holds text. validateBankInputs and validateUPIPaymentInputs give the verdict on a whole form,
 * and AppPrimaryButton is the shared action button with a loading state.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import theme.AppColors

/** Checks of the payout details before they are saved; a blank optional field passes. */
object BankDetailsValidator {
    /**
     * matches() needs the whole string to fit, so only 9 to 18 digits pass and spaces or a leading
     * + fail. For example, 123456789 passes, and the eight digits 12345678 fail.
     */
    private val accountNumberPattern = Regex("\\d{9,18}")
    /**
     * Four letters, a literal zero, then six letters or digits, 11 characters in all. SBIN0001234
     * passes, and SBIN1001234 fails on its fifth character.
     */
    private val ifscPattern = Regex("[A-Z]{4}0[A-Z0-9]{6}")
    /**
     * At least two word characters, dots or hyphens, then @, then at least two letters only.
     * name@bank passes, while a@bank, name@b and name@bank1 fail.
     */
    private val upiPattern = Regex("[\\w.-]{2,}@[A-Za-z]{2,}")

    fun isAccountNumberValid(value: String) = accountNumberPattern.matches(value)

    /**
     * Upper-casing first lets lowercase input such as sbin0001234 pass. The Characters keyboard
     * option alone does not ensure capitals.
     */
    fun isIfscValid(value: String) = ifscPattern.matches(value.uppercase())

    fun isUpiIdValid(value: String) = upiPattern.matches(value)

    /** The account type is optional (savings or current); the other three are required. */
    fun validateBankInputs(
        bankAccountNumber: String,
        bankIfscCode: String,
        bankAccountType: String,
        accountHolderName: String,
    ): Boolean = accountHolderName.isNotBlank() && isAccountNumberValid(bankAccountNumber) &&
        isIfscValid(bankIfscCode) && (bankAccountType.isBlank() || bankAccountType.length <= 20)

    /**
     * The pattern needs at least five characters, as in ab@cd, so an empty UPI id fails.
     */
    fun validateUPIPaymentInputs(upiId: String): Boolean = isUpiIdValid(upiId)
}

/** Form of the bank transfer option: holder, account number, IFSC and bank name. */
@Composable
fun BankDetailsContent(model: FundsViewModel, uiState: State<FundsUiState>) {
    // Read on each composition, so every field shows the values in the latest state.
    val state = uiState.value
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TrustInfoText(stringResource(R.string.bank_trust_message))
        SectionLabel(stringResource(R.string.bank_details))
        // The holder name has no isError. Its blank check runs only in validateBankInputs.
        OutlinedTextField(
            value = state.accountHolderName,
            onValueChange = { model.setBankAccountHolderName(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Account Holder Name") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            colors = fieldColors()
        )
        // The error shows only for non-empty text, so a fresh empty form is not red, and the
        // supporting hint stays visible either way.
        OutlinedTextField(
            value = state.accountNumber,
            onValueChange = { model.setBankAccountNumber(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Account Number") },
            singleLine = true,
            isError = state.accountNumber.isNotEmpty() && !BankDetailsValidator.isAccountNumberValid(state.accountNumber),
            supportingText = { Text("9 to 18 digits") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = fieldColors()
        )
        // isIfscValid upper-cases its own copy for the check, while the field shows state.ifscCode
        // as stored.
        OutlinedTextField(
            value = state.ifscCode,
            onValueChange = { model.setBankIfscCode(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("IFSC Code") },
            singleLine = true,
            isError = state.ifscCode.isNotEmpty() && !BankDetailsValidator.isIfscValid(state.ifscCode),
            supportingText = { Text("For example SBIN0001234") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            colors = fieldColors()
        )
        // The bank name is checked neither here nor in validateBankInputs, so any text, blank
        // included, is accepted.
        OutlinedTextField(
            value = state.bankName,
            onValueChange = { model.setBankName(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Bank Name") },
            singleLine = true,
            colors = fieldColors()
        )
    }
}

/** Form of the UPI option: the UPI id payouts are sent to. */
@Composable
fun UpiDetailsContent(model: FundsViewModel, uiState: State<FundsUiState>) {
    // Only upiId is read from the state; the field and its error check both use this one value.
    val upiId = uiState.value.upiId
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TrustInfoText(stringResource(R.string.bank_trust_message))
        SectionLabel(stringResource(R.string.upi))
        // The email keyboard type puts @ within reach. The error appears only for non-empty text
        // that fails isUpiIdValid.
        OutlinedTextField(
            value = upiId,
            onValueChange = { model.setBankUpiId(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("UPI ID") },
            placeholder = { Text("name@bank") },
            singleLine = true,
            isError = upiId.isNotEmpty() && !BankDetailsValidator.isUpiIdValid(upiId),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            colors = fieldColors()
        )
    }
}

@Composable
fun TrustInfoText(text: String) {
    Text(text, color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp)
}

@Composable
fun SectionLabel(text: String) {
    Text(text, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
}

/** Full-width primary action with a spinner in place of the label while [isLoading]. */
@Composable
fun AppPrimaryButton(
    text: String,
    isLoading: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Since enabled is combined with !isLoading, the button is disabled while the spinner shows,
    // so a second tap cannot start the action again.
    Button(
        onClick = onClick,
        modifier = modifier.height(50.dp),
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = AppColors.OnButton,
            disabledContainerColor = AppColors.disabledButton.copy(alpha = 0.3f)
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spinner takes the label's place rather than sitting beside it, and at 20 dp it
            // fits inside the 50 dp button height.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.OnButton, strokeWidth = 2.dp)
            } else {
                Text(text, fontWeight = FontWeight.Bold)
            }
        }
    }
}
