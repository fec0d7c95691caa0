/*
 * Builds the upper part of a bid entry grid item: a session selector, a horizontal row of preset
 * amounts, a numeric amount field and, when there are numbers to pick, a "Select Numbers" heading.
 * Each recomposition reads the current BidUiState from the State holder. Session and amount edits
 * go to handlers from buildBidInputHandler, each tagged with its BidInputField and remembered per
 * view model. The numbers list is only checked for emptiness here, while amounts feeds the preset
 * row.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * Because invoke extends LazyGridItemScope, this content can only be called inside a lazy grid
 * item.
 */
class BidEntryGridContent(
    val viewModel: BidViewModel,
    val uiState: State<BidUiState>,
    val numbers: List<String>,
    val amounts: List<String>,
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Reading uiState.value here subscribes this composable to the state, so any BidUiState
        // change recomposes the whole column.
        val state = uiState.value
        val vm = viewModel
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The remember keyed on vm builds the SESSION handler once per view model instance
            // rather than on every recomposition.
            BidSessionSelector(
                sessionName = state.sessionName,
                sessionActive = state.sessionActive,
                sessionEnabled = state.sessionEnabled,
                onSessionChange = remember(vm) { buildBidInputHandler(vm, BidInputField.SESSION) }
            )


            Spacer(Modifier.height(16.dp))
            Text(
                "Select Amount",
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.titleSmall
            )

            Spacer(Modifier.height(8.dp))
            // The keys are vm and the uiState holder, not its current value, so the row content is
            // built once per pair and reads live state through the holder.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(vm, uiState) { screenListBuilder(amounts, vm, uiState) })
            Spacer(Modifier.height(8.dp))
            // The field shows only what state.amount holds, so typed text appears once the AMOUNT
            // handler's change reaches the state.
            OutlinedTextField(
                value = state.amount,
                onValueChange = remember(vm) { buildBidInputHandler(vm, BidInputField.AMOUNT) },
                modifier = Modifier.fillMaxWidth(),
                label = amountLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.TextPrimary,
                    unfocusedTextColor = AppColors.TextPrimary,
                    focusedBorderColor = AppColors.Accent,
                    unfocusedBorderColor = AppColors.Muted,
                    focusedLabelColor = AppColors.Accent,
                    unfocusedLabelColor = AppColors.Muted
                )
            )
            Spacer(Modifier.height(16.dp))

            // With an empty numbers list, nothing follows the 16dp spacer.
            if (numbers.isNotEmpty()) {
                Text(
                    "Select Numbers",
                    color = AppColors.TextPrimary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}
