/*
 * Draws the shared points field for bulk bids: a header row with the prompt and the min–max range,
 * then a text field and a count badge. Edits reach onValueChange only through digitInputFilter.
 * Error state comes entirely from the caller's isError; minPoints and maxPoints are only displayed
 * and are not checked against inputText here.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun BulkPointsInput(
    minPoints: Int,
    maxPoints: Int,
    isError: Boolean,
    containerColor: Color,
    inputText: String,
    onValueChange: Function1<String, Unit>,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    selectedCount: Int
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Text(text = "Enter Points (applies to all selected digits)", color = AppColors.subtleText, style = MaterialTheme.typography.labelMedium)
            // The range label switches to the error color along with the field's error border, so
            // both reflect isError.
            Text(text = "Min ₹" + minPoints + " • Max ₹" + maxPoints, color = (if (isError) {
    AppColors.error
} else {
    AppColors.subtleText
}), style = MaterialTheme.typography.labelSmall)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // weight(1f) gives the field all the width the badge leaves, so the field widens when the
        // badge is hidden.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Error and normal text colors are the same, so an error changes only the border and
            // the range label, never the typed digits.
            val effectiveErrorTextColor: Color = AppColors.inputText
            val effectiveActiveTextColor: Color = AppColors.inputText
            // Focused and unfocused borders both use containerColor, so focus does not change the
            // outline; only the error border differs.
            val colors = OutlinedTextFieldDefaults.colors(focusedTextColor = effectiveActiveTextColor, unfocusedTextColor = effectiveActiveTextColor, errorTextColor = effectiveErrorTextColor, cursorColor = AppColors.accent, focusedBorderColor = containerColor, unfocusedBorderColor = containerColor, errorBorderColor = AppColors.error)
            // Input passes through digitInputFilter before it reaches onValueChange. Keying remember
            // on onValueChange builds a new wrapper only when the callback changes.
            OutlinedTextField(value = inputText, onValueChange = remember(onValueChange) { digitInputFilter(onValueChange, 3) }, modifier = Modifier.weight(1.0f), placeholder = BulkPointsSingletons.placeholder, isError = isError, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true, colors = colors)
            // The badge is omitted for zero or negative counts; with a count of 3 it reads "3
            // selected".
            if (selectedCount > 0) {
                Box(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.accent).padding(horizontal = 12.dp, vertical = 8.dp), contentAlignment = Alignment.Center) {
                    Text(text = "" + selectedCount + " selected", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
