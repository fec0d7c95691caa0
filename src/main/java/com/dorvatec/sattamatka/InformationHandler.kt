package com.dorvatec.sattamatka

import androidx.compose.runtime.MutableState

/**
 * Click handlers bound to one state; [kind] picks the action: 0 closes the message dialog by
 * clearing its text, any other kind flips a password field between shown and hidden.
 */
class InformationHandler(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (state as MutableState<String>).value = ""
            else -> (state as MutableState<Boolean>).value = !state.value
        }
    }
}
