/*
 * Renders one lazy-list item chosen by an integer kind. Kind 0 shows a referral code card built
 * from referral stats, and any other kind shows a chat contact card fed from support state. The
 * single shared State is cast differently for each kind, so the caller must pair each kind with a
 * state of the matching type.
 */
package app.referral

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.actions.ClearAndFocusAction
import app.auth.state.ContactActionHandler
import app.bid.compose.BidActionCallback
import app.support.ContactOptionCardWithPainter
import app.support.SupportUiState
import com.dorvatec.sattamatka.R

class ReferralItemContent(private val kind: Int, private val context: Context, private val state: androidx.compose.runtime.State<Any>) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        when (this.kind) {
            0 -> {
                // Kind 0 needs the state to hold a ReferralState. When stats is null, nothing is
                // drawn for this item.
                val stats = (state.value as ReferralState).stats
                if (stats != null) {
                    // The callbacks are remembered with context and stats as keys, so a new stats
                    // object creates fresh handlers.
                    referralCodeCard(
                        stats.referralCode,
                        (state.value as ReferralState).referralLink,
                        remember(context, stats) { ClearAndFocusAction(17, context, stats) },
                        remember(context, state, stats) { BidActionCallback(context, stats, state, 6) },
                    )
                }
            }
            else -> {
                // Every other kind needs a SupportUiState, and a null WhatsApp number falls back
                // to an empty string.
                ContactOptionCardWithPainter(
                    painterResource(R.drawable.ic_chat),
                    Color(4280669030L),
                    (state.value as SupportUiState).whatsappNumber ?: "",
                    remember(state, context) { ContactActionHandler(7, context, state) },
                )
            }
        }
    }
}
