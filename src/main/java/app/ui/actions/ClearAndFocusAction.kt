/*
 * Packs many small UI and serialization callbacks into one no-argument function. The constructor
 * captures a kind code plus two untyped values, and invoke casts them to whatever types the chosen
 * branch expects. Kinds 0 to 2 build lookup data from a serial descriptor. The other kinds update
 * view-model state, pass a chosen value to a callback, copy text to a clipboard or open a URL. A
 * target or argument of the wrong type for its kind throws ClassCastException only when invoke
 * runs, not at construction.
 */
package app.ui.actions

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.bid.compose.BidScreenComposables
import app.ui.funds.FundsUiState
import app.ui.navigation.DrawerItemData
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.bid.BidStatus
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import app.ui.actions.namingStrategy
import app.ui.actions.putOrThrow
import passbook.ui.BetRowModel

// Runs one of several small actions, selected by [kind], on [target] and [argument].
class ClearAndFocusAction(val kind: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Builds a BidGridChip from the argument string and the entry count, then adds
                // each entry's name with false, in the order values returns them.
                val entries = (target as InformationHandler).values
                val values = BidGridChip(argument as String, entries.size)
                for (entry in entries) {
                    values.addElement(entry.name, false)
                }
                return values
            }
            1 -> {
                // Maps every accepted JSON name of the descriptor's elements to the element index.
                val mutableMap: MutableMap<String, Int> = LinkedHashMap()
                val json = argument as Json
                target as SerialDescriptor
                // Case is ignored only when the Json configuration decodes enums
                // case-insensitively and the descriptor is an enum. Keys are then lowercased with
                // Locale.ROOT, so the map does not depend on the device locale.
                val ignoreCase: Boolean = json.configuration.decodeEnumsCaseInsensitive && target.kind == SerialKind.ENUM
                // Used below only when case is not ignored, and only if it is non-null.
                val annotations = namingStrategy(json, target)
                val elementNamesCount: Int = target.elementsCount
                for (i4 in 0 until elementNamesCount) {
                    val anns = target.getElementAnnotations(i4)
                    val aliases: MutableList<Any?> = ArrayList()
                    for (obj in anns) {
                        if (obj is JsonNames) {
                            aliases.add(obj)
                        }
                    }
                    // Aliases are taken only when the element has exactly one JsonNames
                    // annotation. With none, or with several, no alias keys are added for that
                    // element.
                    val alias = (if ((aliases.size == 1)) aliases.get(0) else null) as? JsonNames
                    if (alias != null) {
                        for (name in alias.names) {
                            val key: String = (if (ignoreCase) name.lowercase(Locale.ROOT) else name)
                            putOrThrow(mutableMap, target, key, i4)
                        }
                    }
                    // With case ignored, an element named RED gives the key red. Otherwise the
                    // naming strategy's name is used. If there is no strategy, the result is null
                    // and the plain element name is not added here.
                    val baseName: String? = if (ignoreCase) target.getElementName(i4).lowercase(Locale.ROOT) else if ((annotations != null)) annotations.serialNameForJson(target, i4, target.getElementName(i4)) else null
                    if (baseName != null) {
                        putOrThrow(mutableMap, target, baseName, i4)
                    }
                }
                // When no key was added, the shared empty map is returned instead of the empty
                // LinkedHashMap.
                return (if (mutableMap.isEmpty()) emptyMap<String, Int>() else mutableMap)
            }
            2 -> {
                // Produces, for each element index, the name that the naming strategy gives for
                // JSON.
                return Array((target as SerialDescriptor).elementsCount) argument@{ i -> val elementName = target.getElementName(i)
                    val baseName = (argument as JsonNamingStrategy).serialNameForJson(target, i, elementName)
                    return@argument baseName }
            }
            3 -> {
                // Passes the drawer item's id to the callback held in target.
                val id2 = (argument as DrawerItemData).id
                (target as (String) -> Unit).invoke(id2)
                return Unit
            }
            4 -> {
                val vm = target as BidViewModel
                val slot = argument as BidScreenComposables
                val state = vm.uiState
                // The new slot is appended to the current bids, and the total is rebuilt from
                // every bid. Amounts that fail to parse count as zero, so "10", "abc" and "2.5"
                // total 12.5.
                val bids = state.value.bids + slot
                var total = 0.0
                for (bid in bids) {
                    total += bid.amount.toDoubleOrNull() ?: 0.0
                }
                state.update { it.copy(bids = bids, totalAmount = total) }
                return Unit
            }
            5 -> {
                val vm2 = target as DpMotorViewModel
                // Clears the points, the digits, the bet list, the entered pannas and the total,
                // and sets submitResult before the argument callback runs.
                vm2.updateState(vm2.currentState().copy(points = "", digitInput = "", betList = emptyList(), enteredPannas = emptySet(), totalAmount = 0.0, submitResult = BidStatus.DpMotorPanel))
                (argument as Function0<*>).invoke()
                return Unit
            }
            6 -> {
                val focusRequester = argument as FocusRequester
                val vm3 = target as SpMotorViewModel
                val config = vm3.currentState()
                val amount = config.pointsInput.toDoubleOrNull()
                // A missing, non-numeric, zero or negative points value such as "0" or "x" sets an
                // error and places no bets.
                if ((amount == null) || (amount <= 0.0)) {
                    vm3.setState(vm3.currentState().copy(digitError = "Enter valid points"))
                } else {
                    // Keeps digit characters only and drops repeats while keeping first-seen
                    // order, because toMutableSet returns an insertion-ordered set. For example,
                    // "3a39" becomes [3, 9].
                    val digits = config.digitInput.mapNotNull { it.digitToIntOrNull(10) }.filter { it in 0..9 }.toMutableSet().toList()
                    if (digits.isEmpty()) {
                        vm3.setState(vm3.currentState().copy(digitError = "Enter at least 1 digit (0-9)"))
                    } else {
                        // The error is cleared, then the digits' pannas are added and sent as one
                        // batch; the view model shows its loading dialog while they are placed.
                        vm3.setState(vm3.currentState().copy(digitError = ""))
                        vm3.addBet(); vm3.submitBets()
                    }
                }
                // Focus is requested on every path, including both error paths. Any exception from
                // requestFocus is discarded, so a requester that cannot take focus does not end
                // the action.
                try { focusRequester.requestFocus() } catch (_: Exception) {}
                return Unit
            }
            7 -> {
                // Passes the deposit method's type to the callback.
                val payType = (argument as DepositMethod).type
                (target as (String) -> Unit).invoke(payType)
                return Unit
            }
            // The funds view model confirms first, and only then does the argument callback run.
            8 -> {
                (target as FundsViewModel).confirm()
                (argument as Function0<*>).invoke()
                return Unit
            }
            9 -> {
                // A method without a UPI id puts an empty string on the clipboard.
                val value = (argument as DepositMethod).upiId ?: ""
                val annotatedString = AnnotatedString(value)
                (target as ClipboardManager).setText(annotatedString)
                return Unit
            }
            10 -> {
                val gatewayId = argument as String
                val vm4 = target as FundsViewModel
                // Records the given gateway id as the selected method through an atomic state
                // update.
                vm4.uiState.update { it.copy(selectedMethod = gatewayId) }
                return Unit
            }
            11 -> {
                val depositMethodsState = argument as State<*>
                val vm5 = target as FundsViewModel
                // The toggle reads isTermsAccepted from the passed state, not from the view model.
                vm5.setTermsAccepted(!(depositMethodsState.value as FundsUiState).isTermsAccepted)
                return Unit
            }
            12 -> {
                val targetUrl = argument as String
                val uri = Uri.parse(targetUrl)
                // The URL string is parsed unchanged and handed to whatever activity can view it.
                val openIntent = Intent(Intent.ACTION_VIEW, uri)
                (target as Context).startActivity(openIntent)
                return Unit
            }
            13 -> {
                val errorDialogDismissed = argument as MutableState<Boolean>
                val vm6 = target as JackpotViewModel
                // The dismissal flag is reset to false before the view model's error is cleared.
                errorDialogDismissed.value = false
                vm6.clearError()
                return Unit
            }
            // Focus is cleared, which can hide the keyboard, before the jackpot bet is placed.
            14 -> {
                (target as FocusManager).clearFocus()
                (argument as JackpotViewModel).placeBet()
                return Unit
            }
            // Turns notifications off, then runs the argument callback.
            15 -> {
                (target as NotificationViewModel).setNotificationsEnabled(false)
                (argument as Function0<*>).invoke()
                return Unit
            }
            16 -> {
                (target as (BetRowModel) -> Unit).invoke(argument as BetRowModel)
                return Unit
            }
            17 -> {
                val referralCode = (argument as ReferralStatsResponse).referralCode
                // Copies the referral code to the system clipboard under the label Referral Code,
                // then shows a short toast.
                val context = target as Context
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(ClipData.newPlainText("Referral Code", referralCode))
                Toast.makeText(context, "Code copied!", Toast.LENGTH_SHORT).show()
                return Unit
            }
            else -> {
                // Every kind that no branch above lists, such as 18 or -1, ends up here and passes
                // the string to the callback.
                val transactionId = argument as String
                (target as (String) -> Unit).invoke(transactionId)
                return Unit
            }
        }
    }
}
