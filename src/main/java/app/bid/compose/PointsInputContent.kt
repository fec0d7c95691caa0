/*
 * Shows a labelled single-line numeric field for one points value; the label says it applies to
 * all pannas. The caller owns the text: each edit goes to onPointsChange, and the field only shows
 * the text passed back in, so typing seems ignored unless the caller supplies the new value. The
 * keyboard's Next key runs FocusMoveAction with type 8. That type falls in the clear-focus range,
 * so focus is dropped rather than moved down.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
fun PointsInputContent(
    focusManager: FocusManager,
    text: String,
    onPointsChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Points (applies to all pannas)",
            color = AppColors.TextSecondary,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // KeyboardType.Number only chooses the keyboard layout; pasted text can still contain
        // other characters, so any numeric check is up to onPointsChange. The Next action is
        // remembered per focusManager, so recompositions reuse the same object.
        OutlinedTextField(
            value = text,
            onValueChange = onPointsChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Enter points") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = remember(focusManager) { FocusMoveAction(8, focusManager) }
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.Accent,
                cursorColor = AppColors.Accent
            )
        )
    }
}
