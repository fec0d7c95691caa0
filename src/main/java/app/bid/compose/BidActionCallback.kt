/*
 * Handles clicks for several screens as one no-argument callback, where the integer kind picks one
 * of seven actions and the other three arguments are cast to whatever that action needs. Kinds 0
 * to 3 change Compose state and call a bid, funds or jackpot view model. Kind 4 starts a
 * notification refresh and enables notifications. Kind 5 copies a transaction ID, and any other
 * kind shares referral text. The casts are the only check on the arguments, so passing the wrong
 * object for a kind can throw when the click runs.
 */
package app.bid.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import jackpot.ui.JackpotBetUiState
import kotlinx.coroutines.launch
import launcher.PermissionLauncher
import app.notify.permission.NotificationRefreshJob
import app.referral.ReferralState

/**
 * Click handler shared by several screens; [kind] selects the action and
 * the other arguments are cast to what that action needs.
 */
class BidActionCallback(
    private val primary: Any?,
    private val secondary: Any?,
    private val state: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() : Unit {
        when (kind) {
            0 -> {
                val mutableList = state as MutableState<List<BidSelection>>
                val digit = (primary as BidSelection).digit
                // Removes every selection with this digit, not just the first, so digits [3, 5, 3]
                // become [5] after clicking 3.
                val filteredList = mutableList.value.filter { it.digit != digit }
                // Assigning a new list to the state is what makes Compose recompose; the bet input
                // for that digit is then cleared to an empty amount.
                mutableList.value = filteredList
                (secondary as BidViewModel).setBetInput(digit.toString(), "")
            }
            // Hides the dialog flag first, then reloads funds and runs the caller's follow-up
            // callback.
            1 -> {
                (state as MutableState<Boolean>).value = false
                (primary as FundsViewModel).loadFunds()
                (secondary as () -> Unit)()
            }
            2 -> {
                (state as MutableState<Boolean>).value = false
                (primary as JackpotViewModel).clearError()
                (secondary as FocusRequester).requestFocus()
            }
            3 -> {
                // Resubmits the jackpot digit input currently in UI state, paired with the amount
                // string passed as secondary.
                val number = (state as State<JackpotBetUiState>).value.digitInput
                (primary as JackpotViewModel).setBetInput(number, secondary as String)
            }
            4 -> {
                val vm5 = primary as NotificationViewModel
                // The refresh runs concurrently in the view model's scope and is not awaited
                // before the permission branch below.
                vm5.viewModelScope.launch(block = NotificationRefreshJob(vm5))
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions
                // enable notifications directly and call the state callback instead of waiting for
                // a permission result.
                if (Build.VERSION.SDK_INT >= 33) {
                    (secondary as PermissionLauncher).launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    vm5.setNotificationsEnabled(true)
                    (state as () -> Unit)()
                }
            }
            5 -> {
                val ctx6 = primary as Context
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val clipboard = ctx6.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Transaction ID", secondary as String))
                // Sets the state flag to true after the toast, which lets the screen show the
                // copied state.
                Toast.makeText(ctx6, "Transaction ID copied", Toast.LENGTH_SHORT).show()
                (state as MutableState<Boolean>).value = true
            }
            else -> {
                val state7 = (state as State<ReferralState>).value
                // Uses the prepared share text when it is present and falls back to the bare
                // referral code from the stats response only when it is null.
                val code = state7.shareText ?: (secondary as ReferralStatsResponse).referralCode
                // Builds an ACTION_SEND plain-text intent and wraps it in a chooser titled "Share
                // via", so the user picks the target app.
                val sendIntent = Intent().apply {
                    action = "android.intent.action.SEND"
                    type = "text/plain"
                    putExtra("android.intent.extra.TEXT", code)
                }
                (primary as Context).startActivity(Intent.createChooser(sendIntent, "Share via"))
            }
        }
    }
}
