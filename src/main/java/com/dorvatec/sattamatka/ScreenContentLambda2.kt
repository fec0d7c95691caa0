/*
 * Builds pieces of the Compose UI and handles a few user events from one function object, choosing
 * the behaviour by an integer branch passed at construction. A caller supplies the branch number
 * and two captured values. It then passes the object wherever a one-argument lambda is expected.
 * The invoke method casts the argument and both captures to the types that branch needs, and then
 * either fills a lazy list or grid scope, registers the navigation routes on a NavGraphBuilder,
 * forwards a switch value, typed digits or a route, or attaches a lifecycle observer. No state is
 * kept between calls beyond the three constructor values.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import betting.BidGridContent
import betting.BidKeyLambda
import app.bid.compose.BidListItemContent
import betting.BidSpanLambda
import app.bid.compose.LazyItemsContent
import app.bid.compose.ListIndexLambda
import app.bid.compose.NullResultLambda
import app.ui.bids.BidFilter
import app.dialog.NavHostComposables as FilterChipContent
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletSyncObserver
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ui.funds.LazyItemContent
import app.ui.gametype.GameTypeUiStateSuccess
import app.home.screen.ItemKeyLambda
import jackpot.ui.ItemContentLambda
import jackpot.ui.JackpotBetUiState
import jackpot.ui.JackpotUiState
import app.ui.SwitchLambda
import app.navigation.HistoryRoute
import app.navigation.LanguageRouteContent
import app.navigation.MarketRoute
import app.navigation.NavGraphDestination
import app.navigation.NotificationRoute
import app.navigation.SectionRoute
import navigation.SplashRoute
import app.referral.ReferralItemContent
import session.TokenManager
import app.support.CallItem
import app.support.EmailItem
import app.support.SupportScreenSingletons
import app.support.SupportUiState
import app.support.TelegramItem
import app.util.UiLambdaDispatcher

/**
 * One callable serves many call sites, so each branch number must be paired with captures of
 * exactly the types its case casts to; a mismatched pairing fails at run time with a cast
 * exception rather than at compile time.
 */
class ScreenContentLambda2(
    @JvmField val branch: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : (Any?) -> Any? {
    /**
     * The argument p1 is the receiver scope or event value supplied by the caller, so its type is
     * fixed by branch too; every case returns Unit except case 0, whose result is the object
     * handed back to the disposable effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            12 -> {
            // The view model call comes first and the callback second, and the callback runs
            // whether the switch was turned on or off.
            val enabled = p1 as Boolean
            (firstCapture as NotificationViewModel).setNotificationsEnabled(enabled)
            (secondCapture as () -> Unit).invoke()
            return Unit
            }
            11 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            val zeroValue = 0
            // The markets list is read from the state's current value while this grid content is
            // built, giving one cell per market; an empty list yields no cells.
            val markets = ((firstCapture as State<*>).value as JackpotUiState).markets
            val contentType = NullResultLambda
            val itemContentType = ItemKeyLambda(4, markets, contentType)
            val onMarketClick = secondCapture as (Any?, Any?) -> Unit
            // Key and span are null, so cells are identified by position and take the default
            // span; ItemKeyLambda fills the contentType slot, and each cell's ItemContentLambda
            // receives the same click handler.
            LazyVerticalGrid.items(markets.size, null, null, itemContentType, ItemContentLambda(markets, 0, onMarketClick) as @Composable LazyGridItemScope.(Int) -> Unit)
            return Unit
            }
            10 -> {
            val digits = p1 as String
            // Input containing any non-digit character is ignored.
            if (digits.all { it.isDigit() }) {
                val zero = 0
                // digitInput is the value held in state when the new text arrives; it is passed
                // together with that text. An empty string passes the all check vacuously, so it
                // also reaches setBetInput.
                val digitInput = ((secondCapture as State<*>).value as JackpotBetUiState).digitInput
                val viewModel = firstCapture as JackpotViewModel
                viewModel.setBetInput(digitInput, digits)
            }
            return Unit
            }
            9 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            // One cell per entry of the success state's items: with three items, indices 0, 1 and
            // 2 each build a BidListItemContent over the same list and click handler and then
            // invoke it with their own index.
            val items = (firstCapture as GameTypeUiStateSuccess).items
            val contentType = ListIndexLambda(items as List<Int>)
            val onItemClick = secondCapture as (Any) -> Unit
            LazyVerticalGrid.items(items.size, null, null, contentType) { BidListItemContent(3, items, onItemClick)(it) }
            return Unit
            }
            8 -> {
            val LazyRow = p1 as LazyListScope
            // Five fixed amounts give five chips at indices 0 to 4. With no key, chips are
            // identified by index, so reordering this list moves any per-item remembered state to
            // a different amount.
            val presets = listOf(100, 500, 1000, 2000, 5000)
            val contentType = NullResultLambda
            val presetContentType = SwitchLambda(29, contentType, presets)
            val viewModel = firstCapture as FundsViewModel
            val uiState = secondCapture as State<*>
            // The chips share the preset list, view model and state; this case passes 3 as the
            // last argument where branches 7 and 6 pass 2 and 1.
            LazyRow.items(presets.size, null, presetContentType as (Int) -> Any) { FilterChipContent(presets, viewModel, uiState, 3)(this, it) }
            return Unit
            }
            7 -> {
            val LazyRow = p1 as LazyListScope
            // Six amounts here, including 300, so this row has one more chip than branch 8's. The
            // current selection arrives as a String capture instead of being read from a view
            // model.
            val presets = listOf(100, 300, 500, 1000, 2000, 5000)
            val contentType = NullResultLambda
            val presetContentType = SwitchLambda(27, contentType, presets)
            val selectedAmount = firstCapture as String
            val onAmountSelected = secondCapture as Function1<*, *>
            LazyRow.items(presets.size, null, presetContentType as (Int) -> Any) { FilterChipContent(presets, selectedAmount, onAmountSelected, 2)(this, it) }
            return Unit
            }
            6 -> {
            val LazyRow = p1 as LazyListScope
            // One chip per BidFilter constant in declaration order, so a constant added to the
            // enum produces a new chip with no change here.
            val filters = BidFilter.entries.toList()
            val contentType = NullResultLambda
            val filterContentType = SwitchLambda(24, contentType, filters)
            val selectedFilter = firstCapture as BidFilter
            val onFilterSelected = secondCapture as Function1<*, *>
            LazyRow.items(filters.size, null, filterContentType as (Int) -> Any) { FilterChipContent(filters, selectedFilter, onFilterSelected, 1)(this, it) }
            return Unit
            }
            5 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            // Digits 0 through 9 give ten grid cells, and each cell's index equals the digit it
            // shows.
            val digits = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
            val contentType = NullResultLambda
            val digitContentType = SwitchLambda(18, contentType, digits)
            val viewModel = firstCapture as BidViewModel
            val uiState = secondCapture as State<*>
            LazyVerticalGrid.items(digits.size, null, null, digitContentType as (Int) -> Any) { BidGridContent(digits, viewModel, uiState, 2)(this, it) }
            return Unit
            }
            4 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            // Unlike branch 5, the digit list comes from the caller, so its size sets the cell
            // count; an empty list produces an empty grid.
            val digits = firstCapture as List<*>
            val contentType = BidSpanLambda
            val digitContentType = SwitchLambda(17, contentType, digits)
            // The same MutableState is handed to every cell, so a write from one cell is seen by
            // all cells that read it.
            val selectedState = secondCapture as MutableState<*>
            LazyVerticalGrid.items(digits.size, null, null, digitContentType as (Int) -> Any) { LazyItemsContent(digits, selectedState, 1)(this, it) }
            return Unit
            }
            3 -> {
            val LazyColumn = p1 as LazyListScope
            // betList is read from the DpMotorState object captured when this function object was
            // made, not from an observed State, so showing a newer state needs a new instance
            // built with that state.
            val betList = (firstCapture as DpMotorState).betList
            val keySelector = UiLambdaDispatcher(20)
            // Only this list supplies keys. betKey maps each index to a key for that bet, and
            // LazyColumn rejects duplicate keys, so two bets that yield the same key make it
            // throw.
            val betKey = SwitchLambda(6, keySelector, betList)
            val contentType = BidKeyLambda
            val betContentType = SwitchLambda(7, contentType, betList)
            val viewModel = secondCapture as DpMotorViewModel
            LazyColumn.items(betList.size, betKey as (Int) -> Any, betContentType as (Int) -> Any) { LazyItemsContent(betList, viewModel, 0)(this, it) }
            return Unit
            }
            2 -> {
            // Destinations are matched by route string, so each pattern registered here is exactly
            // what a navigate call must produce, with placeholders replaced by values.
            val NavHost = p1 as NavGraphBuilder
            val tokenManager = firstCapture as TokenManager
            val navController = secondCapture as NavHostController
            // Splash is the only destination given the TokenManager; every other destination
            // receives just the navController, plus an integer for NavGraphDestination.
            val splashTransitionEntry = SplashRoute(tokenManager, navController)
            NavHost.composable("splash", content = splashTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val languageTransitionEntry = LanguageRouteContent(navController)
            NavHost.composable("language", content = languageTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val notificationTransitionEntry = NotificationRoute(navController)
            NavHost.composable("notification", content = notificationTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // auth and dashboard use 16 and 24. The NavGraphDestination routes below use 0 to 15,
            // 17 to 23 and 25 to 28 in order, so each integer from 0 to 28 is used exactly once.
            val authTransitionEntry = NavGraphDestination(navController, 16)
            NavHost.composable("auth", content = authTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val dashboardTransitionEntry = NavGraphDestination(navController, 24)
            NavHost.composable("dashboard", content = dashboardTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // Each path argument pairs a name with a type: marketId is a Long and the other
            // arguments are Strings, and the name must match the
            // {placeholder} in the route string or the argument is not bound.
            val marketArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val marketTransitionEntry = MarketRoute(navController)
            // Routes with path arguments pass their argument list; argument-free routes pass none.
            NavHost.composable("game_type_selection/{marketId}/{marketName}", marketArguments, content = marketTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // navigate("single_digit_bet/42/Main") binds marketId to the Long 42 and marketName to
            // "Main". A marketName containing a slash would add a path segment and no longer match
            // this pattern.
            val singleDigitArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val singleDigitTransitionEntry = NavGraphDestination(navController, 0)
            NavHost.composable("single_digit_bet/{marketId}/{marketName}", singleDigitArguments, content = singleDigitTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val singleBulkArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val singleBulkTransitionEntry = NavGraphDestination(navController, 1)
            NavHost.composable("single_bulk_digit_bet/{marketId}/{marketName}", singleBulkArguments, content = singleBulkTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val jodiDigitArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val jodiDigitTransitionEntry = NavGraphDestination(navController, 2)
            NavHost.composable("jodi_digit_bet/{marketId}/{marketName}", jodiDigitArguments, content = jodiDigitTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val jodiBulkArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val jodiBulkTransitionEntry = NavGraphDestination(navController, 3)
            NavHost.composable("jodi_bulk_bet/{marketId}/{marketName}", jodiBulkArguments, content = jodiBulkTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // panna_bet, sangam_bet and bid_entry are the three routes with a third String segment
            // (pannaType, sangamType, gameType), so a route built with only the market id and name
            // does not match them.
            val pannaBetArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("pannaType") { type = NavType.StringType })
            val pannaBetTransitionEntry = NavGraphDestination(navController, 4)
            NavHost.composable("panna_bet/{marketId}/{marketName}/{pannaType}", pannaBetArguments, content = pannaBetTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val spMotorArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val spMotorTransitionEntry = NavGraphDestination(navController, 5)
            NavHost.composable("sp_motor_bet/{marketId}/{marketName}", spMotorArguments, content = spMotorTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val dpMotorArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val dpMotorTransitionEntry = NavGraphDestination(navController, 6)
            NavHost.composable("dp_motor_bet/{marketId}/{marketName}", dpMotorArguments, content = dpMotorTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val halfSangamArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val halfSangamTransitionEntry = NavGraphDestination(navController, 7)
            NavHost.composable("half_sangam_bet/{marketId}/{marketName}", halfSangamArguments, content = halfSangamTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val fullSangamArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val fullSangamTransitionEntry = NavGraphDestination(navController, 8)
            NavHost.composable("full_sangam_bet/{marketId}/{marketName}", fullSangamArguments, content = fullSangamTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val sangamBetArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("sangamType") { type = NavType.StringType })
            val sangamBetTransitionEntry = NavGraphDestination(navController, 9)
            NavHost.composable("sangam_bet/{marketId}/{marketName}/{sangamType}", sangamBetArguments, content = sangamBetTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val bidEntryArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("gameType") { type = NavType.StringType })
            val bidEntryTransitionEntry = NavGraphDestination(navController, 10)
            NavHost.composable("bid_entry/{marketId}/{marketName}/{gameType}", bidEntryArguments, content = bidEntryTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val depositTransitionEntry = NavGraphDestination(navController, 11)
            NavHost.composable("deposit", content = depositTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val withdrawTransitionEntry = NavGraphDestination(navController, 12)
            NavHost.composable("withdraw", content = withdrawTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val bankDetailsTransitionEntry = NavGraphDestination(navController, 13)
            NavHost.composable("bank_details", content = bankDetailsTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val bidHistoryTransitionEntry = NavGraphDestination(navController, 14)
            NavHost.composable("bid_history", content = bidHistoryTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val winHistoryTransitionEntry = NavGraphDestination(navController, 15)
            NavHost.composable("win_history", content = winHistoryTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val noticesTransitionEntry = NavGraphDestination(navController, 17)
            NavHost.composable("notices", content = noticesTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val changePasswordTransitionEntry = NavGraphDestination(navController, 18)
            NavHost.composable("change_password", content = changePasswordTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val referEarnTransitionEntry = NavGraphDestination(navController, 19)
            NavHost.composable("refer_earn", content = referEarnTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val timeTableTransitionEntry = NavGraphDestination(navController, 20)
            NavHost.composable("time_table", content = timeTableTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val selvoTroTransitionEntry = NavGraphDestination(navController, 21)
            NavHost.composable("game_rate", content = selvoTroTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val gameRulesTransitionEntry = NavGraphDestination(navController, 22)
            NavHost.composable("game_rules", content = gameRulesTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val chartArguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType })
            val chartTransitionEntry = NavGraphDestination(navController, 23)
            NavHost.composable("chart/{marketId}/{marketName}", chartArguments, content = chartTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // starline_dashboard and jackpot_dashboard use HistoryRoute and SectionRoute, built
            // from the controller alone, instead of a numbered NavGraphDestination.
            val starlineDashboardTransitionEntry = HistoryRoute(navController)
            NavHost.composable("starline_dashboard", content = starlineDashboardTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // The starline and jackpot bet routes bind slotId/slotTime and gameId/gameName instead
            // of marketId/marketName, so their values appear in the back stack entry under those
            // names.
            val starlineBetArguments = listOf(navArgument("slotId") { type = NavType.LongType }, navArgument("slotTime") { type = NavType.StringType })
            val starlineBetTransitionEntry = NavGraphDestination(navController, 25)
            NavHost.composable("starline_bet/{slotId}/{slotTime}", starlineBetArguments, content = starlineBetTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val starlineHistoryTransitionEntry = NavGraphDestination(navController, 26)
            NavHost.composable("starline_history", content = starlineHistoryTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val jackpotDashboardTransitionEntry = SectionRoute(navController)
            NavHost.composable("jackpot_dashboard", content = jackpotDashboardTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val jackpotBetArguments = listOf(navArgument("gameId") { type = NavType.LongType }, navArgument("gameName") { type = NavType.StringType })
            val jackpotBetTransitionEntry = NavGraphDestination(navController, 27)
            NavHost.composable("jackpot_bet/{gameId}/{gameName}", jackpotBetArguments, content = jackpotBetTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            val jackpotHistoryTransitionEntry = NavGraphDestination(navController, 28)
            NavHost.composable("jackpot_history", content = jackpotHistoryTransitionEntry as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            return Unit
            }
            1 -> {
            val route = p1 as String
            // A null controller skips navigation without error, but the callback below still runs
            // in both cases.
            val navController = firstCapture as NavHostController?
            if (navController != null) {
                // navigate throws if no registered destination matches the route, for example a
                // string that branch 2 never registers.
                navController.navigate(route)
            }
            (secondCapture as () -> Unit).invoke()
            return Unit
            }
            0 -> {
            val DisposableEffect = p1 as DisposableEffectScope
            val walletSyncViewModel = secondCapture as WalletSyncViewModel
            // The observer wraps the sync view model and is created fresh on each run of the
            // effect, so each run registers its own instance.
            val observer = WalletSyncObserver(walletSyncViewModel, 0)
            val lifecycleOwner = firstCapture as LifecycleOwner
            // The observer is added as soon as the effect runs. A lifecycle observer added while
            // the owner is already started still receives the events that bring it up to the
            // current state.
            lifecycleOwner.lifecycle.addObserver(observer)
            // The returned EffectDisposer holds the same owner and observer, and it is what the
            // effect gets back to run when it leaves composition or its keys change.
            return EffectDisposer(0, lifecycleOwner, observer)
            }
            else -> {
            val LazyColumn = p1 as LazyListScope
            val supportState = firstCapture as State<SupportUiState>
            // Items appear on screen in the order they are added: header, title, each configured
            // channel, the fallback card, then the spacer.
            LazyColumn.item(content = LazyItemContent(supportState, 5) as @Composable LazyItemScope.() -> Unit)
            LazyColumn.item(content = SupportScreenSingletons.titleLambda)
            // Each channel item is added only when its field is non-null and not blank; a value of
            // three spaces counts as blank and hides that item.
            val whatsappNumber = (supportState.value as SupportUiState).whatsappNumber
            val context = secondCapture as Context
            if (whatsappNumber != null && !whatsappNumber.isBlank()) {
                LazyColumn.item(content = ReferralItemContent(1, context, supportState) as @Composable LazyItemScope.() -> Unit)
            }
            // The TelegramItem is gated on whatsappTemplate, so its visibility follows that field.
            val whatsappTemplate = (supportState.value as SupportUiState).whatsappTemplate
            if (whatsappTemplate != null && !whatsappTemplate.isBlank()) {
                LazyColumn.item(content = TelegramItem(supportState, context) as @Composable LazyItemScope.() -> Unit)
            }
            val callNumber = (supportState.value as SupportUiState).callNumber
            if (callNumber != null && !callNumber.isBlank()) {
                LazyColumn.item(content = CallItem(supportState, context) as @Composable LazyItemScope.() -> Unit)
            }
            val supportEmail = (supportState.value as SupportUiState).supportEmail
            if (supportEmail != null && !supportEmail.isBlank()) {
                LazyColumn.item(content = EmailItem(supportState, context) as @Composable LazyItemScope.() -> Unit)
            }
            // The contact card is shown only when no support channel is configured.
            val whatsappNumber2 = (supportState.value as SupportUiState).whatsappNumber
            // These nested checks mirror the four conditions above, negated, so a channel added
            // above must also be added here for the fallback card to stay in step.
            if (whatsappNumber2 == null || whatsappNumber2.isBlank()) {
                val whatsappTemplate2 = (supportState.value as SupportUiState).whatsappTemplate
                if (whatsappTemplate2 == null || whatsappTemplate2.isBlank()) {
                    val callNumber2 = (supportState.value as SupportUiState).callNumber
                    if (callNumber2 == null || callNumber2.isBlank()) {
                        val supportEmail2 = (supportState.value as SupportUiState).supportEmail
                        if (supportEmail2 == null || supportEmail2.isBlank()) {
                            LazyColumn.item(content = SupportScreenSingletons.contactCardLambda)
                        }
                    }
                }
            }
            // The spacer is added unconditionally and always comes last.
            LazyColumn.item(content = SupportScreenSingletons.spacerLambda)
            return Unit
            }
        }
    }
}
