package app.auth.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.navigation.AppButtonPrimary
import app.ui.navigation.AppTextField
import app.ui.theme.ErrorColor
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * Sign-in: the mobile number first; a registered number then asks for its 6-digit PIN, a new one
 * for the name, a PIN and an optional referral code. Once signed in, [onSuccess] is called.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun authScreen(viewModel: AuthViewModel, onSuccess: () -> Unit) {
    val state = viewModel.state.collectAsState()
    val ui = state.value
    val context = LocalContext.current
    LaunchedEffect(ui.isReady, block = ConditionalAction(onSuccess, state, null) as suspend CoroutineScope.() -> Unit)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .verticalScroll(rememberScrollState())
            .imePadding(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd)))
                .padding(horizontal = 24.dp, vertical = 40.dp),
        ) {
            Column {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold, color = Color.White)
                Spacer(Modifier.height(6.dp))
                Text(
                    text = when (ui.step) {
                        AuthStep.REGISTER -> "Create your account"
                        AuthStep.LOGIN -> "Welcome back"
                        else -> "Sign in with your mobile number"
                    },
                    style = MaterialTheme.typography.bodyLarge,
                    color = AppColors.textOnDark,
                )
            }
        }

        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            when (ui.step) {
                AuthStep.LOGIN -> {
                    MobileRow(viewModel, ui.mobile)
                    PinField(ui.password, "6-digit PIN", AuthFieldCallback(viewModel, 0))
                    AppButtonPrimary(text = "Login", onClick = { viewModel.login() }, isLoading = ui.isLoading)
                    // The PIN is reset through support, so the link is offered only with a support number.
                    if (!ui.supportNumber.isNullOrBlank()) {
                        TextButton(onClick = ContactActionHandler(2, context, state), modifier = Modifier.align(Alignment.End)) {
                            Text("Forgot PIN?", color = AppColors.primary)
                        }
                    }
                }

                AuthStep.REGISTER -> {
                    MobileRow(viewModel, ui.mobile)
                    AppTextField(
                        value = ui.name,
                        onValueChange = { viewModel.uiState.value = viewModel.uiState.value.copy(name = it, errorMessage = null) },
                        label = "Full name",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        leadingIcon = Icons.Filled.Person,
                        visualTransformation = VisualTransformation.None,
                        trailingIcon = null,
                    )
                    PinField(ui.password, "Choose a 6-digit PIN", AuthFieldCallback(viewModel, 3))
                    AppTextField(
                        value = ui.referralCode,
                        onValueChange = AuthFieldCallback(viewModel, 1) as (String) -> Unit,
                        label = "Referral code (optional)",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
                        leadingIcon = Icons.Filled.Redeem,
                        visualTransformation = VisualTransformation.None,
                        trailingIcon = null,
                    )
                    AppButtonPrimary(text = "Create Account", onClick = { viewModel.register() }, isLoading = ui.isLoading)
                }

                else -> {
                    AppTextField(
                        value = ui.mobile,
                        onValueChange = AuthFieldCallback(viewModel, 2) as (String) -> Unit,
                        label = "Mobile number",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        leadingIcon = Icons.Filled.Phone,
                        visualTransformation = VisualTransformation.None,
                        trailingIcon = null,
                    )
                    AppButtonPrimary(text = "Continue", onClick = { viewModel.checkMobile() }, isLoading = ui.isLoading)
                }
            }

            ui.errorMessage?.let { Text(it, color = ErrorColor, style = MaterialTheme.typography.bodyMedium) }

            if (ui.message != null) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.primary),
                ) {
                    StatusTextContent(state).invoke(this)
                }
            }

            if (!ui.supportNumber.isNullOrBlank()) {
                Spacer(Modifier.height(8.dp))
                Text("Need help?", style = MaterialTheme.typography.titleSmall, color = AppColors.title)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = ContactActionHandler(0, context, state)) {
                        Icon(Icons.Filled.Call, contentDescription = null, tint = AppColors.primary)
                        Text("  Call support", color = AppColors.primary)
                    }
                    TextButton(onClick = ContactActionHandler(1, context, state)) {
                        Icon(Icons.Filled.Chat, contentDescription = null, tint = AppColors.success)
                        Text("  WhatsApp", color = AppColors.success)
                    }
                }
            }
        }
    }
}

/** The number being signed in, with a way back to change it. */
@Composable
private fun MobileRow(viewModel: AuthViewModel, mobile: String) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
    ) {
        MobileDisplayChip(mobile).invoke()
        TextButton(
            onClick = { viewModel.uiState.value = viewModel.uiState.value.copy(step = AuthStep.ENTER_MOBILE, password = "", errorMessage = null, message = null) },
            modifier = Modifier.padding(start = 8.dp),
        ) { Text("Change number", color = AppColors.primary) }
    }
}

/** A 6-digit PIN field with a show/hide toggle; [onChange] filters what may be typed. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun PinField(value: String, label: String, onChange: (Any?) -> Any?) {
    val visible = remember { mutableStateOf(false) }
    AppTextField(
        value = value,
        onValueChange = onChange as (String) -> Unit,
        label = label,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        leadingIcon = Icons.Filled.Lock,
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { visible.value = !visible.value }) {
                Icon(
                    imageVector = if (visible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = if (visible.value) "Hide PIN" else "Show PIN",
                )
            }
        },
    )
}
