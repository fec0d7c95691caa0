/*
 * Renders the withdrawal terms row: a checkbox bound to isTermsAccepted from the shared UI state,
 * followed by the agreement text. The row click and the checkbox change each go to an action
 * object built from the view model and a numeric code. Their handling therefore lives in those
 * action classes, and this row only reads state.
 */
package app.ui.funds

import app.ui.actions.ClearAndFocusAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors

import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/** Card content with the terms checkbox; the whole row is clickable. */
class WithdrawCheckboxRow(
    private val viewModel: FundsViewModel,
    private val state: State<FundsUiState>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The remember keys are viewModel and state, so the click action is rebuilt only when
        // either instance changes. The cast requires ClearAndFocusAction to be a () -> Unit. Since
        // clickable comes before padding, the touch area includes the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember(viewModel, state) { ClearAndFocusAction(11, viewModel, state) as () -> Unit })
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox only reflects what the state holds, so a tap shows visually only after
            // the action updates isTermsAccepted.
            val uiState = state.value
            // This action is keyed on viewModel alone, so it survives state changes. As a Checkbox
            // callback, it must accept the new Boolean value.
            Checkbox(
                checked = uiState.isTermsAccepted,
                onCheckedChange = remember(viewModel) { ClickableTextClickAction(viewModel, 13) },
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.Accent,
                    uncheckedColor = AppColors.Secondary.copy(0.5f)
                )
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.agree_terms_checkbox),
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
