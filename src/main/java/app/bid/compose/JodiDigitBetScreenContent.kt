/*
 * Draws the Jodi bet screen as a top bar, a digit filter bar and the current input echoed in a
 * colour that shows whether it is valid. The caller owns all three MutableState parameters. The
 * filter bar writes selectedDigit directly, but input and isValid are only read here, so the
 * caller must keep them updated.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
fun JodiDigitBetScreenContent(
    title: String,
    onBack: () -> Unit,
    selectedDigit: MutableState<Int>,
    input: MutableState<String>,
    isValid: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .background(AppColors.Background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets a " ( Jodi )" suffix, so "Day" becomes "Day ( Jodi )".
        MatkaTopBar(title = "$title ( Jodi )", onBack = onBack)
        DigitFilterBar(
            digits = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0),
            selected = selectedDigit.value,
            onSelected = { selectedDigit.value = it }
        )
        // Nothing is drawn while the input is empty, so the success or error colour only appears
        // once something has been typed.
        if (input.value.isNotEmpty()) {
            Text(
                text = input.value,
                color = if (isValid.value) AppColors.Success else AppColors.Error,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}
