/*
 * Lays out a digit entry form: a label, a numeric text field with a submit button beside it, then
 * optional lines for the unique-digit count and an error message. The caller owns the digits, the
 * error and the busy flag, and this composable only reads them. Edits are reported through a
 * filter that wraps onDigitsChange. The button calls onSubmit directly, and the keyboard's Done
 * action goes through a handler built from onSubmit. The focusRequester is attached to the field
 * so the caller can move focus to it.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
fun SpMotorDigitInputContent(
    digits: String,
    errorMessage: String?,
    focusRequester: FocusRequester,
    isEnabled: Boolean,
    onSubmit: () -> Unit,
    onDigitsChange: (String) -> Unit,
    isBusy: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = 16.dp,
            vertical = 12.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Enter Digits (1-10, e.g. 1 or 123)",
            color = AppColors.textSecondary,
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A number keyboard with a Done action lets the user submit from the keyboard without
            // the button.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            val keyboardActions = KeyboardActions(
                onDone = remember(isEnabled, digits, onSubmit) {
                    DoneKeyboardAction(isEnabled, digits, onSubmit)
                }
            )

            OutlinedTextField(
                value = digits,
                onValueChange = remember(onDigitsChange) {
                    // The filter is rebuilt only when onDigitsChange changes. The field always
                    // shows digits exactly as the caller passes them back, so an edit appears only
                    // after the caller updates that value.
                    digitInputFilter(onDigitsChange, 4)
                },
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                enabled = isEnabled,
                placeholder = SpMotorPlaceholders.digits,
                isError = errorMessage != null,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.textPrimary,
                    unfocusedTextColor = AppColors.textPrimary,
                    disabledTextColor = AppColors.textSecondary,
                    cursorColor = AppColors.primary,
                    focusedBorderColor = AppColors.primary,
                    unfocusedBorderColor = AppColors.primary,
                    disabledBorderColor = AppColors.textSecondary.copy(alpha = 0.3f)
                )
            )

            // The button is enabled only when the field is enabled, holds at least one character
            // and no submission is in progress. This stops a tap from starting an empty or
            // overlapping submit.
            Button(
                onClick = onSubmit,
                modifier = Modifier.height(56.dp),
                enabled = isEnabled && digits.length > 0 && !isBusy,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    contentColor = Color.White,
                    disabledContainerColor = AppColors.primary.copy(alpha = 0.5f),
                    disabledContentColor = Color.White.copy(alpha = 0.75f)
                )
            ) {
                // SpMotorButtonContent returns a composable lambda, which is invoked here to fill
                // the button.
                SpMotorButtonContent(isBusy)()
            }
        }

        // This counts distinct characters. For example, "1123" shows "Unique digits: 3".
        if (digits.length > 0) {
            Text(
                text = "Unique digits: ${digits.toSet().size}",
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.textSecondary,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall
            )
        }

        // A non-null errorMessage both switches the field to its error styling and is shown here
        // in the error color.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.error,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall
            )
        }
    }
}
