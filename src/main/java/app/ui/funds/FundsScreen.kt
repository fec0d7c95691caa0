/*
 * Builds the funds screen: a pull-to-refresh list with the available and withdrawal balances, then
 * three quick-action cards that hand navigation back to the caller through lambdas. Only the
 * refresh flag comes from FundsViewModel, while both balances come from WalletViewModel, so the
 * figures change only when walletState emits. Both view models default to Hilt instances scoped to
 * the current ViewModelStoreOwner. A refresh runs once on first composition and again on each
 * pull.
 */
package app.ui.funds

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import theme.AppColors

/**
 * The opt-in is needed because PullToRefreshBox is experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FundsScreen(
    model: FundsViewModel = hiltViewModel(),
    walletModel: WalletViewModel = hiltViewModel(),
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onBankDetailsClick: () -> Unit
) {
    // Each emission recomposes the screen; isRefreshing drives the pull indicator.
    val uiState by model.uiState.collectAsState()
    // Both balances shown below come from this wallet state, not from uiState.
    val gameUiState by walletModel.walletState.collectAsState()

    // Keyed on Unit, so it fires once when the screen enters composition and not on recomposition;
    // leaving and returning fires it again.
    LaunchedEffect(Unit) {
        model.refresh()
    }

    // The spinner stays while isRefreshing is true, so the view model has to clear that flag for
    // it to disappear.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = { model.refresh() },
        modifier = Modifier.fillMaxSize()
    ) {
    // Background is applied before padding, so the colour also fills the 16 dp margin around the
    // items.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
                item {
            // Box stacks its children: the tint overlay is drawn first and the balance column on
            // top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .spotlightCard(),
                contentAlignment = Alignment.Center
            ) {
                // matchParentSize takes the Box's size after the column is measured without
                // affecting it, so the overlay covers exactly the card.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(AppColors.highlight.copy(alpha = 0.1f)),
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp)
                ) {
                    Text("Available Balance", style = MaterialTheme.typography.bodyMedium, color = AppColors.textSecondary)
                    Spacer(modifier = Modifier.height(8.dp))
                    Icon(painter = painterResource(com.dorvatec.sattamatka.R.drawable.ic_rupee_sign), contentDescription = "Rupee", modifier = Modifier.size(22.dp), tint = AppColors.highlight)
                    // This is betBalance, the figure shown under the Available Balance label.
                    Text(
                        gameUiState.betBalance.formatAmount(),
                        style = MaterialTheme.typography.headlineMedium,
                        fontWeight = FontWeight.ExtraBold,
                        color = AppColors.highlight
                    )
                }
            }
        }

                item {
            // Clip comes before background so the fill is rounded, and padding comes last so the
            // content sits inside the 1 dp border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.withdrawalAccent.copy(alpha = 0.15f))
                    .border(BorderStroke(1.dp, AppColors.withdrawalAccent.copy(alpha = 0.3f)), RoundedCornerShape(20.dp))
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Marked decorative with a null description, unlike the rupee icon in the balance
                // card.
                Icon(painter = painterResource(com.dorvatec.sattamatka.R.drawable.ic_rupee_sign), contentDescription = null, modifier = Modifier.size(24.dp), tint = AppColors.withdrawalAccent)
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text("Withdrawal Balance", style = MaterialTheme.typography.labelSmall, color = AppColors.textSecondary)
                    Text(gameUiState.withdrawBalance.formatAmount(), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold, color = AppColors.withdrawalAccent)
                }
            }
        }

                item {
            Text("Quick Actions", style = MaterialTheme.typography.labelLarge, color = AppColors.textSecondary)
        }

        item {
            // The three weighted boxes split the width left after two 14 dp gaps equally; a 360 dp
            // row leaves 332 dp, about 110.7 dp per card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // QuickActionCard takes no modifier, so the weight goes on a wrapping Box and the
                // card fills it with fillMaxWidth.
                Box(modifier = Modifier.weight(1f)) {
                    QuickActionCard("Add Funds", R.drawable.ic_fund_add, onDepositClick)
                }
                Box(modifier = Modifier.weight(1f)) {
                    QuickActionCard("Withdraw", R.drawable.ic_fund_withdraw, onWithdrawClick)
                }
                Box(modifier = Modifier.weight(1f)) {
                    // FundsIcon has no branch for ic_fund_bank, so this card gets its fallback
                    // bank icon and colours.
                    QuickActionCard("Bank Details", R.drawable.ic_fund_bank, onBankDetailsClick)
                }
            }
        }
    }
    }
}

/**
 * Tappable card with a FundsIcon above a title; iconRes goes straight to FundsIcon, which picks
 * the icon and colours from it.
 */
@Composable
fun QuickActionCard(
    title: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    // Clickable follows clip so the ripple stays inside the rounded shape, and padding comes last
    // so the padded area is part of the touch target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .spotlightCard()
            .background(AppColors.cardBackground)
            .border(BorderStroke(1.dp, AppColors.cardBorder), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 18.dp, horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            FundsIcon(iconRes)
            Text(title, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        }
    }
}
