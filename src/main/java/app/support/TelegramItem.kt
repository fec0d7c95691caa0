/*
 * Renders the Telegram support card as a lazy-list item, using a color literal rather than
 * AppColors and a ContactActionHandler built with the value 8, the context and the shared support
 * state.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.auth.state.ContactActionHandler

class TelegramItem(
    private val state: State<SupportUiState>,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            // removePrefix followed by a fixed "@" gives one leading at-sign: "help" and "@help"
            // both become "@help", and a null handle becomes "@".
            ContactOptionCard(
                Icons.Default.Chat,
                Color(0xFF0088CC),
                "Telegram",
                "@${state.value.telegram?.removePrefix("@") ?: ""}",
                "Connect with us on Telegram",
                ContactActionHandler(8, context, state)
            )
        }
    }
}
