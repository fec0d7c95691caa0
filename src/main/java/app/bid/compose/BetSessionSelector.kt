@file:JvmName("BetSessionSelector")

package app.bid.compose

import androidx.compose.runtime.Composable

/** The OPEN/CLOSE session row of the bet forms: the chosen session and whether each can be chosen. */
@Composable
fun sessionSelector(session: String, openEnabled: Boolean, closeEnabled: Boolean, onSessionChange: (String) -> Unit) {
    SessionSelectorRow(session, openEnabled, closeEnabled, onSessionChange)
}
