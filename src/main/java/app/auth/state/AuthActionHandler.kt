/*
 * Extension functions on AuthViewModel that read the current form fields from uiState, check some
 * of them locally, and launch the matching perform call in viewModelScope. A failed check only
 * writes errorMessage and launches nothing. login does no local checks and sets isLoading itself
 * before launching.
 */
package app.auth.state

import androidx.lifecycle.viewModelScope
import app.util.DeviceFingerprint
import app.util.SixDigitValidator
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.launch
import java.util.Locale

internal fun AuthViewModel.login() {
    val mobile = uiState.value.mobile.trim()
    val password = uiState.value.password

    // isLoginSuccess is reset together with isLoading, so a result from an earlier attempt does
    // not carry into this one.
    uiState.value = uiState.value.copy(
        isLoading = true,
        isLoginSuccess = false
    )

    viewModelScope.launch { performLogin(mobile, password) }
}

internal fun AuthViewModel.register() {
    val name = uiState.value.name.trim()
    val mobile = uiState.value.mobile.trim()
    val password = uiState.value.password
    // Trimmed and upper-cased with Locale.ROOT, so the result does not depend on the device
    // language; e.g. " ab12 " becomes "AB12".
    val referral = uiState.value.referralCode.trim().uppercase(Locale.ROOT)
    // A blank referral code is sent as null
    val referralCode = if (!referral.isBlank()) referral else null

    // Checks run in order, and only the first one that fails sets errorMessage. Mobile is not
    // checked here, unlike in checkMobile and setPassword's caller flow.
    if (name.isEmpty()) {
        uiState.value = uiState.value.copy(errorMessage = "Enter full name")
    } else if (!SixDigitValidator.isValidPassword(password)) {
        uiState.value = uiState.value.copy(errorMessage = "Password must be 6 digits")
    } else {
        // Registration proceeds without a device id if it cannot be read
        val deviceId = try {
            DeviceFingerprint.getDeviceId(context)
        } catch (e: Exception) {
            null
        }
        viewModelScope.launch {
            performRegister(name, mobile, password, referralCode, deviceId)
        }
    }
}

internal fun AuthViewModel.checkMobile() {
    val mobile = uiState.value.mobile.trim()

    // A valid mobile launches the check and returns early, so errorMessage is left as it was in
    // that case.
    if (SixDigitValidator.isValidMobile(mobile)) {
        viewModelScope.launch { performMobileCheck(mobile) }
        return
    }

    uiState.value = uiState.value.copy(errorMessage = "Enter valid mobile")
}

internal fun AuthViewModel.setPassword() {
    val password = uiState.value.password

    if (!SixDigitValidator.isValidPassword(password)) {
        uiState.value = uiState.value.copy(errorMessage = "Password must be 6 digits")
    } else {
        val mobile = uiState.value.mobile.trim()
        viewModelScope.launch { performSetPassword(mobile, password) }
    }
}
