/*
 * Wraps one lazy list item as a plain three-argument function. The list calls it with scope,
 * composer and change flags, and it forwards the call to a composable extension that picks what to
 * draw by index. Each branch casts the shared State's current value to the UI state type that its
 * index expects, so the caller must pair state and index correctly. A mismatch throws
 * ClassCastException when the item composes.
 */
package app.ui.funds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.home.screen.ErrorMessageDisplay
import app.home.screen.HomeUiState
import app.referral.ReferralState
import app.referral.programDetailsCard
import app.referral.statsRow
import app.starline.bet.ServerTimeHolder
import app.starline.bet.StarlineUiState
import app.support.SupportHeaderCard
import app.support.SupportUiState
import com.dorvatec.sattamatka.domain.model.WalletState

// Lazy list item content; index selects which screen's item is rendered from the given state.
class LazyItemContent(
    val state: State<*>,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * This lambda wraps the extension invoke so that the untyped invoke can cast it to the calling
     * form the list uses and run it.
     */
    private val content: @Composable LazyItemScope.() -> Unit = { invoke() }

    /** The list calls the item as (LazyItemScope, Composer, changed); it draws [invoke] below. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1 as LazyItemScope, p2 as Composer, p3 as Int)

    @Composable
    fun LazyItemScope.invoke() {
        // Indexes 0 to 4 each map to a fixed state type; any other index, negative ones included,
        // falls through to the support header.
        when (index) {
            0 -> {
                val currentWallet = state.value as WalletState
                FundsComponents.WalletBalanceCard(
                    balance = currentWallet.balance,
                    pending = currentWallet.lockedBalance
                )
            }
            1 -> {
                val home = state.value as HomeUiState
                // let on a nullable value always runs its block, so this item always shows, with
                // fallback text when the message is null.
                home.errorMessage.let { error ->
                    ErrorMessageDisplay(error = error ?: "Unknown error")
                }
            }
            2 -> {
                val stats = (state.value as ReferralState).stats
                // Null stats render nothing and leave the item empty; index 3 handles null program
                // details the same way.
                if (stats != null) {
                    statsRow(stats)
                }
            }
            3 -> {
                val programDetails = (state.value as ReferralState).programDetails
                if (programDetails != null) {
                    programDetailsCard(programDetails)
                }
            }
            4 -> {
                ServerTimeHolder.payoutsSection((state.value as StarlineUiState).payouts)
            }
            else -> {
                val isLoading = (state.value as SupportUiState).isLoading
                // Null timings fall back to "Any time", while the availability flag is passed
                // through unchanged.
                SupportHeaderCard((state.value as SupportUiState).supportTimings ?: "Any time", (state.value as SupportUiState).supportAvailable)
            }
        }
    }
}
