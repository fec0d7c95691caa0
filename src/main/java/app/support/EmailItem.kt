/*
 * Renders the email support card as a lazy-list item, taking the address from the shared support
 * state and passing that state and the context to a ContactActionHandler built with the value 10.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.auth.state.ContactActionHandler
import theme.AppColors

class EmailItem(
    private val state: State<SupportUiState>,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            // Reading state.value inside this composable means the item recomposes when the
            // support state changes, and a null supportEmail shows as an empty string.
            ContactOptionCard(
                Icons.Default.Email,
                AppColors.email,
                "Email Support",
                state.value.supportEmail ?: "",
                "Send us a detailed query via email",
                ContactActionHandler(10, context, state)
            )
        }
    }
}
