/*
 * Fills a card's column with the message from the auth state, centred and full width. Because
 * state.value is read during composition, the text refreshes whenever the message changes.
 */
package app.auth.state

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Card content showing the current status message, or nothing when there is none. */
class StatusTextContent(val state: State<AuthUiState>) {
    @Composable
    operator fun invoke(content: ColumnScope) {
        with(content) {
            Text(
                text = state.value.message ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                color = AppColors.textOnDark,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
