package app.auth.state

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import kotlinx.coroutines.launch

/**
 * A no-argument callback for a password dialog whose action depends on kind; the view model is
 * cast to the type that kind expects, so a mismatched pairing throws when invoked.
 */
class PasswordDialogActions(
    private val viewModel: ViewModel,
    private val currentPassword: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = viewModel as ChangePasswordViewModel
                val current = currentPassword.value
                val newPass = newPassword.value
                val confirm = confirmPassword.value

                // Checks run in order and only the first failure is reported, e.g. current
                // "123456", new "654321", confirm "65432" stops at the mismatch and never reaches
                // the same-password check.
                when {
                    current.length != 6 -> vm.updateInput("Current password must be 6 digits")
                    newPass.length != 6 -> vm.updateInput("New password must be 6 digits")
                    confirm != newPass -> vm.updateInput("Passwords do not match")
                    current == newPass -> vm.updateInput("New password must be different from current password")
                    else -> vm.viewModelScope.launch {
                        vm.submitChangePassword(current, newPass)
                    }
                }
            }

            // Kind 1 and any other value both reset a bid view model and then blank all three
            // fields so the dialog reopens empty.
            1 -> {
                (viewModel as FullSangamViewModel).reset()
                currentPassword.value = ""
                newPassword.value = ""
                confirmPassword.value = ""
            }

            else -> {
                (viewModel as HalfSangamViewModel).reset()
                currentPassword.value = ""
                newPassword.value = ""
                confirmPassword.value = ""
            }
        }
    }
}
