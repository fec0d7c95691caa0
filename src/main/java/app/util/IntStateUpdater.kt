package app.util

import androidx.compose.runtime.MutableIntState

/** Writes the chosen number into [state] (the panna screen's digit filter, kind 6). */
class IntStateUpdater(private val state: MutableIntState, @Suppress("unused") private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.intValue = value
    }
}
