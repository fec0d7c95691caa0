package com.dorvatec.sattamatka

import androidx.compose.runtime.MutableState

/**
 * Closes what a Boolean state shows by setting it to false. kind names the call site; 11 is the
 * dismissal of the starline digit dropdown.
 */
class StateUpdateAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
