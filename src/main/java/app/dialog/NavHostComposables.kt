/*
 * Supplies the bodies of several composable item lambdas through one class whose three constructor
 * values take a different role for each kind. Kind 0 renders a navigation entry inside
 * NavHostEntryContent, using the saveable state holder. Kinds 1 to 3 render one lazy-list item,
 * looked up by index, as a bid filter chip, a quick amount chip or a withdraw amount box. Any
 * other kind renders a market card. Values that do not match a kind's casts throw when they are
 * cast or used.
 */
package app.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.ui.bids.BidFilter
import app.ui.bids.FilterChipLabel
import app.ui.funds.FundsUiState
import app.ui.funds.QuickAmountChip
import app.home.screen.MarketCard
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

// Composable content lambdas; [kind] selects which one runs.
internal class NavHostComposables(
    private val source: Any,
    private val selection: Any,
    private val handler: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(arg1: Any, arg2: Any) {
        when (kind) {
            0 -> {
                val animatedScope = arg1 as AnimatedContentScope
                val entry = arg2 as androidx.navigation.NavBackStackEntry
                val inProgressPredictive = selection as MutableState<Boolean>
                val inProgressEntries = handler as State<List<androidx.navigation.NavBackStackEntry>>
                val saveableStateHolder = source as SaveableStateHolder

                // When the flag is false, an entry is shown only if it also appears in the
                // in-progress list, and the last matching element of that list is the one
                // rendered.
                if (!inProgressPredictive.value) {
                    // If no element equals entry, nothing is composed for it.
                    val progressEntry = inProgressEntries.value.lastOrNull { it == entry }
                        ?: return
                    NavHostEntryContent(
                        entry = progressEntry,
                        saveableStateHolder = saveableStateHolder
                    ) {
                        EntryDestinationContent(animatedScope, progressEntry)
                    }
                } else {
                    // When the flag is true, the entry is rendered as given, without consulting
                    // the in-progress list.
                    NavHostEntryContent(
                        entry = entry,
                        saveableStateHolder = saveableStateHolder
                    ) {
                        EntryDestinationContent(animatedScope, entry)
                    }
                }
            }

            1 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = arg2 as Int
                val filters = source as List<BidFilter>
                val selectedFilter = selection as BidFilter
                val onFilterSelected = handler as (BidFilter) -> Unit
                // index must lie within filters, or the list access throws.
                val filter = filters[index]
                // Selection is by equality, so every filter equal to selectedFilter is drawn as
                // selected. A click always passes the filter back; it does not toggle it off.
                val isSelected = filter == selectedFilter
                FilterChip(
                    selected = isSelected,
                    onClick = { onFilterSelected(filter) },
                    label = { FilterChipLabel(filter, isSelected).invoke(androidx.compose.runtime.currentComposer, 0) },
                    modifier = Modifier.height(32.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = Color.Transparent,
                        labelColor = AppColors.textSecondary,
                        selectedContainerColor = AppColors.accent,
                        selectedLabelColor = Color.White
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = isSelected,
                        borderColor = AppColors.border,
                        selectedBorderColor = AppColors.accent
                    )
                )
            }

            2 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = arg2 as Int
                val amounts = source as List<Int>
                val selectedAmount = selection as String
                val onAmountSelected = handler as (Int) -> Unit
                val amount = amounts[index]
                // The selected amount is held as text and matches only when it parses as a whole
                // number equal to amount. So "500" and "0500" select 500, while "500.0" or " 500"
                // select nothing.
                val isSelected = selectedAmount.toIntOrNull() == amount
                QuickAmountChip(
                    amount = amount,
                    isSelected = isSelected,
                    onClick = { onAmountSelected(amount) }
                )
            }

            3 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = arg2 as Int
                val amounts = source as List<Int>
                val viewModel = selection as FundsViewModel
                val uiState = handler as State<FundsUiState>
                val amount = amounts[index]
                // Here the match compares strings without parsing. So unlike kind 2, a
                // withdrawAmount of "0500" does not select 500.
                val isSelected = uiState.value.withdrawAmount == amount.toString()
                val shape = RoundedCornerShape(12.dp)
                Box(
                    modifier = Modifier
                        .clip(shape)
                        .background(if (isSelected) AppColors.accent else AppColors.surface)
                        .border(
                            width = 1.5.dp,
                            color = if (isSelected) AppColors.accent else AppColors.textSecondary.copy(alpha = 0.2f),
                            shape = shape
                        )
                        .clickable { viewModel.setWithdrawAmountAndClose(amount) }
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "₹${amount}",
                        color = if (isSelected) Color.White else AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                    )
                }
            }

            else -> {
                val item = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = arg2 as Int
                val markets = source as List<MarketState>
                val onMarketSelect = selection as (Long, String) -> Unit
                val onResultClick = handler as (Long, String) -> Unit
                val market = markets[index]
                // A market counts as open only when it is not closed and at least one betting
                // session is allowed. A closed market with canBetOpen true is still not open.
                val isMarketOpen = !market.marketClosed && (market.canBetOpen || market.canBetClose)
                // Branches are checked in order. A closed market shows the closed text whatever
                // its flags, and a market with neither flag shows the pending text.
                val marketSessionText = when {
                    market.marketClosed -> "Market closed for today"
                    market.canBetOpen && market.canBetClose -> "Open & Close"
                    market.canBetOpen -> "Open"
                    market.canBetClose -> "Close"
                    else -> "Result Pending"
                }
                // Both callbacks receive the market's id and name, not the whole MarketState.
                MarketCard(
                    marketName = market.name,
                    isMarketOpen = isMarketOpen,
                    openTime = market.openTime,
                    closeTime = market.closeTime,
                    marketSessionText = marketSessionText,
                    resultStatus = market.resultStatus,
                    openResult = market.openResult,
                    closeResult = market.closeResult,
                    onMarketSelect = { onMarketSelect(market.id, market.name) },
                    onResultClick = { onResultClick(market.id, market.name) }
                )
            }
        }
    }

}
