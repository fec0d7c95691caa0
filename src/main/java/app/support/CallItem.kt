/*
 * Renders the phone support card as a lazy-list item, reading the call number from the shared
 * support state and passing that state and the context to a ContactActionHandler built with the
 * value 9.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.auth.state.ContactActionHandler
import theme.AppColors

class CallItem(
    private val state: State<SupportUiState>,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            // A null callNumber becomes an empty string, so the card still renders, with a blank
            // value.
            ContactOptionCard(
                Icons.Default.Call,
                AppColors.call,
                "Phone Call",
                state.value.callNumber ?: "",
                "Speak directly with our support team",
                ContactActionHandler(9, context, state)
            )
        }
    }
}
