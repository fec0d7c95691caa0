/*
 * Stores a bet result message into three caller-owned states and extracts the win figure; a null
 * message leaves all three untouched.
 */
package jackpot.ui

import androidx.compose.runtime.MutableState

fun parseWinAmount(
    successMessage: String?,
    winAmount: MutableState<Double>,
    winText: MutableState<String>,
    hasWin: MutableState<Boolean>
) {
    if (successMessage != null) {
        val winAmountPattern = "Win amount: ([\\d.]+)".toRegex()
        val match = winAmountPattern.find(successMessage)
        // For example, "Win amount: 250.5" gives 250.5, while a missing or unparsable figure gives
        // 0.0.
        val amount = match?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0

        winAmount.value = amount
        winText.value = successMessage
        hasWin.value = true
    }
}
