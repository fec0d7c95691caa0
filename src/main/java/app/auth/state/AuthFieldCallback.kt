/*
 * Filters text typed into the auth fields before it reaches the view model: kinds 0 and 3 send
 * short digit strings to updateInput, 1 holds the referral code, 2 the mobile number, and any
 * other kind stores the password unfiltered.
 */
package app.auth.state

import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel

/** Input callbacks for the auth screen fields; [kind] selects which field is handled. */
class AuthFieldCallback(val model: AuthViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p0 as String
                // Invalid input is dropped, not trimmed, so typing a seventh digit or a letter
                // leaves the previous value unchanged.
                if (it.length <= 6 && it.all { ch -> ch.isDigit() }) model.updateInput(it)
                return Unit
            }
            1 -> {
                val it = p0 as String
                // The referral code is cleaned instead of rejected, so "ab-12c" becomes "AB12C",
                // and only the first ten kept characters are used.
                model.uiState.value = model.uiState.value.copy(referralCode = it.filter { c -> c.isLetterOrDigit() }.take(10).uppercase())
                return Unit
            }
            2 -> {
                val it = p0 as String
                if (it.length <= 10 && it.all { ch -> ch.isDigit() }) {
                    model.uiState.value = model.uiState.value.copy(mobile = it)
                }
                return Unit
            }
            3 -> {
                val it = p0 as String
                if (it.length <= 6 && it.all { ch -> ch.isDigit() }) model.updateInput(it)
                return Unit
            }
            else -> {
                val it = p0 as String
                model.uiState.value = model.uiState.value.copy(password = it)
                return Unit
            }
        }
    }
}
