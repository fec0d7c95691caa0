/*
 * Draws a one-row amount entry: a bold rupee symbol, then a borderless single-line number field.
 * The field keeps no state of its own. It shows the caller's text and passes every edit to
 * onValueChange, so the caller decides which input is kept.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun AmountInputField(
    text: String,
    onValueChange: (String) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The symbol is fixed text outside the field, so it is never part of the value that
        // onValueChange receives.
        Text(
            text = "₹",
            style = MaterialTheme.typography.headlineMedium,
            color = AppColors.amountSymbol,
            fontWeight = FontWeight.Bold
        )

        // Weight 1f gives the field all the width left after the symbol and the 8dp gap. The
        // decoration box hands the current text and the inner field to AmountPlaceholderContent.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            textStyle = TextStyle(
                color = AppColors.amountText,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            modifier = Modifier.weight(1f),
            decorationBox = { AmountPlaceholderContent(text, it) }
        )
    }
}
