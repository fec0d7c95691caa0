/*
 * Chooses what the support screen body shows from the shared support state. It shows a centered
 * spinner while loading and a centered error message when an error is set. Otherwise it shows a
 * list of three contact cards, for Telegram, phone and email. Each card gets a
 * ContactActionHandler built from a different value, the context and the same State object, so
 * every action reads the current state. The class itself implements the composable BoxScope
 * function type, so an instance can be passed wherever box content is expected.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.state.ContactActionHandler
import theme.AppColors

class SupportScreenContent(
    private val state: State<SupportUiState>,
    private val context: Context
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // Branch order matters: isLoading is tested first, so a state that is loading and also
        // carries an error still shows the spinner, and the error view appears only once loading
        // is false.
        when {
            state.value.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppColors.progress)
                }
            }

            state.value.error != null -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The message and the retry hint are stacked and horizontally centered, with
                    // an 8 dp gap between them.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = state.value.error ?: "Failed to load support info",
                            color = AppColors.error,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "Pull down to retry",
                            color = AppColors.hint,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            else -> {
                // Background is applied before padding, so the background covers the whole area
                // while the 16 dp padding only insets the cards, and spacedBy puts 16 dp between
                // cards but not before the first or after the last.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.background)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    item {
                        // The handle is given exactly one leading at-sign: "support" and
                        // "@support" both show as "@support", while a null handle shows a lone
                        // "@".
                        ContactOptionCard(
                            Icons.Default.Chat,
                            Color(0xFF0088CC),
                            "Telegram",
                            "@${state.value.telegram?.removePrefix("@") ?: ""}",
                            "Connect with us on Telegram",
                            ContactActionHandler(8, context, state)
                        )
                    }

                    // Null phone number or email values show as empty strings rather than removing
                    // the card.
                    item {
                        ContactOptionCard(
                            Icons.Default.Call,
                            AppColors.call,
                            "Phone Call",
                            state.value.callNumber ?: "",
                            "Speak directly with our support team",
                            ContactActionHandler(9, context, state)
                        )
                    }

                    item {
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
        }
    }
}
