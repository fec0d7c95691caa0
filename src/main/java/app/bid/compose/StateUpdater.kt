/*
 * Wraps a MutableState as a one-argument callback that filters or casts each incoming value
 * according to kind before storing it. This lets one class act as the change handler for text,
 * number, boolean and object fields.
 */
package app.bid.compose

import androidx.compose.runtime.MutableState

import com.dorvatec.sattamatka.domain.model.PassbookEntry

import passbook.ui.BetRowModel as PassbookOption

class StateUpdater(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Non-numeric input is ignored; numeric input is capped at 6 digits
            0 -> (value as String).takeIf { it.all { c -> c.isDigit() } }?.let { state.value = it.take(6) }
            // An empty string passes the digit check, so clearing the field still stores "".
            1 -> (value as String).takeIf { it.all { c -> c.isDigit() } }?.let { state.value = it.take(6) }
            // The cast-only kinds store the value unchanged; a value of any other type throws
            // ClassCastException.
            2 -> state.value = value as Int
            3 -> state.value = value as Int
            4 -> state.value = value as Int
            5 -> (value as String).takeIf { it.all { c -> c.isDigit() } }?.let { state.value = it.take(6) }
            // Unlike the numeric kinds, this removes disallowed characters and keeps the rest, so
            // "ab-12 c" becomes "ab12c", capped at 30 characters.
            6 -> state.value = (value as String).filter { it.isLetterOrDigit() }.take(30)
            7 -> state.value = value as String
            8 -> state.value = value as PassbookOption
            9 -> state.value = value as PassbookEntry
            10 -> state.value = value as Boolean
            11 -> state.value = value as Boolean
            else -> state.value = value as String
        }
    }
}
