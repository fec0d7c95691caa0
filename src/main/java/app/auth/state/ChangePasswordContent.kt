/*
 * Compose screen for changing a six-digit password. The three field values and their show/hide
 * flags live in local remembered state, while loading, error and success text come from the view
 * model's uiState flow. Each field strips non-digits, caps its length at six and clears the view
 * model's messages on every edit. The submit button passes all three values to changePassword and
 * stays disabled until every field holds six digits and no request is running.
 */
package app.auth.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import app.ui.navigation.AppButtonPrimary
import app.ui.navigation.AppScreenContainer
import app.ui.navigation.AppTextField
import app.ui.theme.ErrorColor
import app.ui.theme.SuccessColor

/**
 * The opt-in covers the experimental Material3 APIs used here, such as TopAppBar. onBackClick is
 * only invoked by the top bar's back icon; the screen does no navigation itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModel,
    onBackClick: () -> Unit
) {

    // The screen recomposes whenever the view model emits a new ChangePasswordUiState. Only
    // isLoading, error and successMessage are read here; the success flag is not.
    val uiState by viewModel.uiState.collectAsState()

    // Field text is held in the composable, not in the view model, so it survives recomposition.
    // Because remember is not saveable, it is lost when the screen leaves composition or the
    // configuration changes. It reaches the view model only on submit.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }

    // Each field has its own visibility flag, and all of them start hidden. A flag only switches
    // its own field between PasswordVisualTransformation and plain text.
    var currentPasswordVisible by remember { mutableStateOf(false) }
    var newPasswordVisible by remember { mutableStateOf(false) }
    var confirmPasswordVisible by remember { mutableStateOf(false) }

    AppScreenContainer(Modifier.fillMaxSize()) {

        Column(Modifier.fillMaxSize()) {

            TopAppBar(
                title = { Text("Change Password") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                    }
                }
            )

            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // Input keeps only digits and is cut to six characters; e.g. pasting "12a3456789"
                // yields "123456". Each edit also calls clearMessages, so old error or success
                // text disappears as soon as the user types.
                AppTextField(
                    value = currentPassword,
                    onValueChange = {
                        currentPassword = it.filter { ch -> ch.isDigit() }.take(6)
                        viewModel.clearMessages()
                    },
                    label = "Current Password (6 digits)",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    leadingIcon = Icons.Default.Lock,
                    visualTransformation = if (currentPasswordVisible)
                        VisualTransformation.None
                    else
                        PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { currentPasswordVisible = !currentPasswordVisible }) {
                            // The open eye shows while the text is visible and the crossed eye
                            // while it is masked. contentDescription is null, so the icon carries
                            // no spoken label.
                            Icon(
                                imageVector = if (currentPasswordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    }
                )

                // Uses the same digit filtering and message clearing as the current-password
                // field. This screen never compares it with the other fields.
                AppTextField(
                    value = newPassword,
                    onValueChange = {
                        newPassword = it.filter { ch -> ch.isDigit() }.take(6)
                        viewModel.clearMessages()
                    },
                    label = "New Password (6 digits)",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    leadingIcon = Icons.Default.Lock,
                    visualTransformation = if (newPasswordVisible)
                        VisualTransformation.None
                    else
                        PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { newPasswordVisible = !newPasswordVisible }) {
                            Icon(
                                imageVector = if (newPasswordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    }
                )

                // The confirmation is passed to changePassword as the third argument. Matching it
                // against newPassword is not done in this composable.
                AppTextField(
                    value = confirmPassword,
                    onValueChange = {
                        confirmPassword = it.filter { ch -> ch.isDigit() }.take(6)
                        viewModel.clearMessages()
                    },
                    label = "Confirm New Password (6 digits)",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    leadingIcon = Icons.Default.Lock,
                    visualTransformation = if (confirmPasswordVisible)
                        VisualTransformation.None
                    else
                        PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }) {
                            Icon(
                                imageVector = if (confirmPasswordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    }
                )

                // This hint is always shown and does not depend on uiState.
                Text(
                    text = "Password must be exactly 6 digits",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )

                // Each message renders only when it is non-null, and nothing here prevents both
                // from showing at once. Typing in any field clears them through clearMessages.
                uiState.error?.let {
                    Text(
                        text = it,
                        color = ErrorColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                uiState.successMessage?.let {
                    Text(
                        text = it,
                        color = SuccessColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                Spacer(Modifier.height(16.dp))

                // The label switches to "Changing..." while loading. The button is enabled only if
                // all three lengths are exactly 6 and no request is in flight; e.g. lengths 6, 6
                // and 5 keep it disabled. Since input is capped at six digits, a length of 6 means
                // a complete digit-only password.
                AppButtonPrimary(
                    text = if (uiState.isLoading) "Changing..." else "Change Password",
                    onClick = {
                        viewModel.changePassword(currentPassword, newPassword, confirmPassword)
                    },
                    enabled = !uiState.isLoading &&
                            currentPassword.length == 6 &&
                            newPassword.length == 6 &&
                            confirmPassword.length == 6
                )

                // The spinner appears below the button only while a request is running, on top of
                // the button's label change.
                if (uiState.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
