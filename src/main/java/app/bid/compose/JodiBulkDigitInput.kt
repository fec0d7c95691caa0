/*
 * Shows a labelled, single-line numeric field for entering a jodi digit. The caller owns the text,
 * receives each edit through onValueChange, and passes errorMessage back in to switch on the error
 * styling. focusRequester lets the caller move focus into the field, and enabled switches between
 * editable and greyed-out colours.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * The function keeps no state and validates nothing, so the 00-99 range in the label holds only if
 * the caller's onValueChange enforces it.
 */
@Composable
fun JodiBulkDigitInput(
    text: String,
    onValueChange: (String) -> Unit,
    errorMessage: String?,
    enabled: Boolean,
    focusRequester: FocusRequester
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Enter Jodi Digit (00-99)",
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(8.dp))

        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = enabled,
            placeholder = { Text("00") },
            supportingText = if (errorMessage != null) { { Text(errorMessage) } } else { {} },
            isError = errorMessage != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.textPrimary,
                unfocusedTextColor = AppColors.textPrimary,
                disabledTextColor = AppColors.textSecondary,
                cursorColor = AppColors.accent,
                focusedBorderColor = AppColors.accent,
                unfocusedBorderColor = AppColors.accent,
                disabledBorderColor = AppColors.textSecondary.copy(alpha = 0.3f)
            )
        )
    }
}
