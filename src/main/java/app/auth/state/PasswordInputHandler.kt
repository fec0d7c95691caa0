/*
 * Filters input for a password field, keeping only values of up to six digits and resetting the
 * view model's state on each accepted change.
 */
package app.auth.state

import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel

class PasswordInputHandler(
    private val viewModel: ChangePasswordViewModel,
    private val state: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // E.g. "12345a" or "1234567" is dropped and the field keeps its old value; the empty
        // string passes, so the field can be cleared.
        if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
            state.value = newValue
            viewModel.resetState()
        }
    }
}
