package app.bid.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import bidmodel.HalfSangamNetworkError
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState

/** The two half sangams: A = open digit with close panna, B = open panna with close digit. */
enum class HalfSangamType(val code: String) {
    TYPE_A("HALF_SANGAM_A"),
    TYPE_B("HALF_SANGAM_B"),
}

/** The half sangam screen names the type and the bid rows under these names. */
typealias BidType = HalfSangamType
typealias BidEntry = HalfSangamBidUi
typealias DpMotorSubmitAccepted = DpMotorSubmitResult.Accepted
typealias DpMotorSubmitError = HalfSangamErrorMessage
typealias DpMotorSubmitFailed = HalfSangamNetworkError

val HalfSangamState.bidType: HalfSangamType get() = sangamType
val HalfSangamState.totalPoints: Int get() = bids.sumOf { it.amount }

val HalfSangamBidUi.openNumber: String get() = openValue
val HalfSangamBidUi.closeNumber: String get() = closeValue
val HalfSangamBidUi.points: Int get() = amount

/** The second line of the success dialogs: the wallet balance after the bets, in whole rupees. */
fun walletBalanceSummary(balance: Double): String = "Wallet balance: \u20b9${balance.toLong()}"

val DpMotorSubmitResult.Accepted.summary: String get() = walletBalanceSummary(walletBalance)

@Composable
fun BidSuccessDialog(message: String, summary: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(message) },
        text = { Text(summary) },
    )
}

@Composable
fun BidErrorDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text("Bid failed") },
        text = { Text(message) },
    )
}
