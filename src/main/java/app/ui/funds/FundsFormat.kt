package app.ui.funds

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.dorvatec.sattamatka.domain.model.WalletState
import theme.AppColors
import java.util.Locale

/** An amount as the funds screens print it after their rupee glyph: grouped, two decimals. */
fun Double.formatAmount(): String = String.format(Locale.US, "%,.2f", this)

/** The soft gold-to-card wash behind the funds hub's highlighted cards. */
fun Modifier.spotlightCard(): Modifier = this.background(
    Brush.linearGradient(listOf(AppColors.highlight.copy(alpha = 0.12f), AppColors.cardBackground))
)

/** The balance bets are placed from: the whole wallet balance. */
val WalletState.betBalance: Double get() = balance

/** The part of the balance that can be withdrawn now: what is not locked by pending withdrawals. */
val WalletState.withdrawBalance: Double get() = (balance - (lockedBalance ?: 0.0)).coerceAtLeast(0.0)
