package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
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
import app.bid.compose.NullResultLambda2
import app.ui.bids.BidFilter
import app.ui.bids.NullLambda
import chips.FilterChipContent
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel
import app.data.model.J0_2
import app.data.model.J_2
import app.data.model.g_2
import app.data.model.h0_2
import app.data.model.j_2
import app.data.model.k_2
import app.data.model.l0_2
import app.dialog.q_2
import app.ui.funds.LazyItemContent
import app.ui.funds.NullFunction1
import app.ui.funds.NullResultFunction
import app.ui.gametype.GameTypeUiStateSuccess
import app.home.screen.ItemKeyLambda
import jackpot.ui.ItemContentLambda
import jackpot.ui.JackpotBetComposables
import jackpot.ui.JackpotBetUiState
import app.dialog.JackpotComposables
import jackpot.ui.JackpotUiState
import jackpot.ui.NoOpLambda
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
 * One function object serving many Compose lambdas: branch picks the body, and
 * firstCapture/secondCapture are cast to whatever that body needs, so a capture of the wrong type
 * fails with ClassCastException at invocation, not at construction.
 */
class ScreenContentLambda2(
    @JvmField val branch: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : (Any?) -> Any? {
    /**
     * The meaning of p1 depends on branch: a Boolean, a String, a lazy list or grid scope, a
     * NavHost builder or a DisposableEffectScope; every branch returns Unit except branch 0, which
     * returns the effect's disposer.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Toggles notifications on the view model, then runs the callback; the callback runs
            // after the setting is applied.
            12 -> {
            val enabled = p1 as Boolean
            (firstCapture as NotificationViewModel).setNotificationsEnabled(enabled)
            (secondCapture as () -> Unit).invoke()
            return Unit
            }
            11 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            val zeroValue = JackpotComposables.zeroValue
            // The market list is read once when the grid content is built; a later state change
            // rebuilds this content with the new list.
            val markets = ((firstCapture as State<*>).value as JackpotUiState).markets
            val contentType = NoOpLambda
            val itemContentType = ItemKeyLambda(4, markets, contentType)
            val onMarketClick = secondCapture as Function2<*, *, *>
            // No item key is given, so items are identified by position and reordering markets
            // does not keep per-item state.
            LazyVerticalGrid.items(markets.size, null, null, itemContentType, composableLambdaInstance(699646206, true, ItemContentLambda(markets, 0, onMarketClick)))
            return Unit
            }
            10 -> {
            val digits = p1 as String
            // Input containing any non-digit character is ignored.
            if (digits.all { it.isDigit() }) {
                val zero = JackpotBetComposables.zero
                val digitInput = ((secondCapture as State<*>).value as JackpotBetUiState).digitInput
                val viewModel = firstCapture as JackpotViewModel
                // The current digitInput is read from state at call time and passed along with the
                // new text.
                viewModel.onInputChanged(digitInput, digits)
            }
            return Unit
            }
            9 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            val items = (firstCapture as GameTypeUiStateSuccess).items
            val contentType = ListIndexLambda(items)
            val onItemClick = secondCapture as Function1<*, *>
            LazyVerticalGrid.items(items.size, null, null, contentType, composableLambdaInstance(1229287273, true, BidListItemContent(3, items, onItemClick)))
            return Unit
            }
            8 -> {
            val LazyRow = p1 as LazyListScope
            // Fixed amount presets; the row draws exactly these entries in this order.
            val presets = listOf(100, 500, 1000, 2000, 5000)
            val contentType = NullFunction1
            val presetContentType = SwitchLambda(29, contentType, presets)
            val viewModel = firstCapture as FundsViewModel
            val uiState = secondCapture as State<*>
            LazyRow.items(presets.size, null, presetContentType, composableLambdaInstance(-632812321, true, FilterChipContent(presets, viewModel, uiState, 3)))
            return Unit
            }
            7 -> {
            val LazyRow = p1 as LazyListScope
            // This preset list differs from the one in branch 8 by including 300; the two rows are
            // built independently.
            val presets = listOf(100, 300, 500, 1000, 2000, 5000)
            val contentType = NullResultFunction
            val presetContentType = SwitchLambda(27, contentType, presets)
            // The currently selected amount arrives as a String, not a number.
            val selectedAmount = firstCapture as String
            val onAmountSelected = secondCapture as Function1<*, *>
            LazyRow.items(presets.size, null, presetContentType, composableLambdaInstance(-632812321, true, FilterChipContent(presets, selectedAmount, onAmountSelected, 2)))
            return Unit
            }
            6 -> {
            val LazyRow = p1 as LazyListScope
            // The filter chips are built from all BidFilter entries, in declaration order.
            val filters = kotlin.collections.D_2.c0(BidFilter.entries)
            val contentType = NullLambda
            val filterContentType = SwitchLambda(24, contentType, filters)
            val selectedFilter = firstCapture as BidFilter
            val onFilterSelected = secondCapture as Function1<*, *>
            LazyRow.items(filters.size, null, filterContentType, composableLambdaInstance(-632812321, true, FilterChipContent(filters, selectedFilter, onFilterSelected, 1)))
            return Unit
            }
            5 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            // The digit grid always shows the ten digits 0 through 9.
            val digits = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
            val contentType = NullResultLambda2
            val digitContentType = SwitchLambda(18, contentType, digits)
            val viewModel = firstCapture as BidViewModel
            val uiState = secondCapture as State<*>
            LazyVerticalGrid.items(digits.size, null, null, digitContentType, composableLambdaInstance(699646206, true, BidGridContent(digits, viewModel, uiState, 2)))
            return Unit
            }
            4 -> {
            val LazyVerticalGrid = p1 as LazyGridScope
            // Unlike branch 5, the digit list comes from the capture, so its length and order are
            // set by the caller.
            val digits = firstCapture as List<*>
            val contentType = BidSpanLambda
            val digitContentType = SwitchLambda(17, contentType, digits)
            val selectedState = secondCapture as MutableState<*>
            LazyVerticalGrid.items(digits.size, null, null, digitContentType, composableLambdaInstance(699646206, true, LazyItemsContent(digits, selectedState, 1)))
            return Unit
            }
            3 -> {
            val LazyColumn = p1 as LazyListScope
            val betList = (firstCapture as DpMotorState).betList
            val keySelector = UiLambdaDispatcher(20)
            // Only this list supplies an item key, so bet rows keep their identity when the list
            // changes order or items are removed.
            val betKey = SwitchLambda(6, keySelector, betList)
            val contentType = BidKeyLambda
            val betContentType = SwitchLambda(7, contentType, betList)
            val viewModel = secondCapture as DpMotorViewModel
            LazyColumn.items(betList.size, betKey, betContentType, composableLambdaInstance(-632812321, true, LazyItemsContent(betList, viewModel, 0)))
            return Unit
            }
            2 -> {
            val NavHost = p1 as h0_2
            val tokenManager = firstCapture as TokenManager
            val navController = secondCapture as l0_2
            val splashTransitionEntry = composableLambdaInstance(1425391368, true, SplashRoute(tokenManager, navController))
            // Registration order in this branch fixes the order of destinations in the graph;
            // "splash" is added first.
            q_2.u(NavHost, "splash", null, splashTransitionEntry, 254)
            val languageTransitionEntry = composableLambdaInstance(-1779171521, true, LanguageRouteContent(navController))
            q_2.u(NavHost, "language", null, languageTransitionEntry, 254)
            val notificationTransitionEntry = composableLambdaInstance(1811932800, true, NotificationRoute(navController))
            q_2.u(NavHost, "notification", null, notificationTransitionEntry, 254)
            // NavGraphDestination is shared by many routes and its second argument chooses the
            // screen; each route here uses a different number (0 to 28, except those given their
            // own content class), so reusing a number shows the same screen under two routes.
            val authTransitionEntry = composableLambdaInstance(1108069825, true, NavGraphDestination(navController, 16))
            q_2.u(NavHost, "auth", null, authTransitionEntry, 254)
            val dashboardTransitionEntry = composableLambdaInstance(404206850, true, NavGraphDestination(navController, 24))
            q_2.u(NavHost, "dashboard", null, dashboardTransitionEntry, 254)
            // Each path argument pairs a name with a type built from J0_2; marketId is built from
            // J0_2.c and the other arguments from J0_2.f, and the name must match the
            // {placeholder} in the route string or the argument is not bound.
            val marketArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val marketTransitionEntry = composableLambdaInstance(-299656125, true, MarketRoute(navController))
            // Routes with path arguments pass their argument list and 252 as the last value, while
            // argument-free routes pass null and 254; the two values differ by 2, so keep each
            // pairing when adding a route.
            q_2.u(NavHost, "game_type_selection/{marketId}/{marketName}", marketArguments, marketTransitionEntry, 252)
            val singleDigitArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val singleDigitTransitionEntry = composableLambdaInstance(-1003519100, true, NavGraphDestination(navController, 0))
            q_2.u(NavHost, "single_digit_bet/{marketId}/{marketName}", singleDigitArguments, singleDigitTransitionEntry, 252)
            val singleBulkArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val singleBulkTransitionEntry = composableLambdaInstance(-1707382075, true, NavGraphDestination(navController, 1))
            q_2.u(NavHost, "single_bulk_digit_bet/{marketId}/{marketName}", singleBulkArguments, singleBulkTransitionEntry, 252)
            val jodiDigitArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val jodiDigitTransitionEntry = composableLambdaInstance(1883722246, true, NavGraphDestination(navController, 2))
            q_2.u(NavHost, "jodi_digit_bet/{marketId}/{marketName}", jodiDigitArguments, jodiDigitTransitionEntry, 252)
            val jodiBulkArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val jodiBulkTransitionEntry = composableLambdaInstance(1179859271, true, NavGraphDestination(navController, 3))
            q_2.u(NavHost, "jodi_bulk_bet/{marketId}/{marketName}", jodiBulkArguments, jodiBulkTransitionEntry, 252)
            // panna_bet carries a third argument, pannaType, and its route string must list all
            // three placeholders in the same order as this list.
            val pannaBetArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)), g_2("pannaType", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val pannaBetTransitionEntry = composableLambdaInstance(360958003, true, NavGraphDestination(navController, 4))
            q_2.u(NavHost, "panna_bet/{marketId}/{marketName}/{pannaType}", pannaBetArguments, pannaBetTransitionEntry, 252)
            val spMotorArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val spMotorTransitionEntry = composableLambdaInstance(-342904972, true, NavGraphDestination(navController, 5))
            q_2.u(NavHost, "sp_motor_bet/{marketId}/{marketName}", spMotorArguments, spMotorTransitionEntry, 252)
            val dpMotorArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val dpMotorTransitionEntry = composableLambdaInstance(-1046767947, true, NavGraphDestination(navController, 6))
            q_2.u(NavHost, "dp_motor_bet/{marketId}/{marketName}", dpMotorArguments, dpMotorTransitionEntry, 252)
            val halfSangamArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val halfSangamTransitionEntry = composableLambdaInstance(-1750630922, true, NavGraphDestination(navController, 7))
            q_2.u(NavHost, "half_sangam_bet/{marketId}/{marketName}", halfSangamArguments, halfSangamTransitionEntry, 252)
            val fullSangamArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val fullSangamTransitionEntry = composableLambdaInstance(1840473399, true, NavGraphDestination(navController, 8))
            q_2.u(NavHost, "full_sangam_bet/{marketId}/{marketName}", fullSangamArguments, fullSangamTransitionEntry, 252)
            val sangamBetArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)), g_2("sangamType", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val sangamBetTransitionEntry = composableLambdaInstance(1136610424, true, NavGraphDestination(navController, 9))
            q_2.u(NavHost, "sangam_bet/{marketId}/{marketName}/{sangamType}", sangamBetArguments, sangamBetTransitionEntry, 252)
            val bidEntryArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)), g_2("gameType", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val bidEntryTransitionEntry = composableLambdaInstance(432747449, true, NavGraphDestination(navController, 10))
            q_2.u(NavHost, "bid_entry/{marketId}/{marketName}/{gameType}", bidEntryArguments, bidEntryTransitionEntry, 252)
            val depositTransitionEntry = composableLambdaInstance(-271115526, true, NavGraphDestination(navController, 11))
            q_2.u(NavHost, "deposit", null, depositTransitionEntry, 254)
            val withdrawTransitionEntry = composableLambdaInstance(-974978501, true, NavGraphDestination(navController, 12))
            q_2.u(NavHost, "withdraw", null, withdrawTransitionEntry, 254)
            val bankDetailsTransitionEntry = composableLambdaInstance(-1678841476, true, NavGraphDestination(navController, 13))
            q_2.u(NavHost, "bank_details", null, bankDetailsTransitionEntry, 254)
            val bidHistoryTransitionEntry = composableLambdaInstance(16042258, true, NavGraphDestination(navController, 14))
            q_2.u(NavHost, "bid_history", null, bidHistoryTransitionEntry, 254)
            val winHistoryTransitionEntry = composableLambdaInstance(-687820717, true, NavGraphDestination(navController, 15))
            q_2.u(NavHost, "win_history", null, winHistoryTransitionEntry, 254)
            val noticesTransitionEntry = composableLambdaInstance(-1391683692, true, NavGraphDestination(navController, 17))
            q_2.u(NavHost, "notices", null, noticesTransitionEntry, 254)
            val changePasswordTransitionEntry = composableLambdaInstance(-2095546667, true, NavGraphDestination(navController, 18))
            q_2.u(NavHost, "change_password", null, changePasswordTransitionEntry, 254)
            val referEarnTransitionEntry = composableLambdaInstance(1495557654, true, NavGraphDestination(navController, 19))
            q_2.u(NavHost, "refer_earn", null, referEarnTransitionEntry, 254)
            val timeTableTransitionEntry = composableLambdaInstance(791694679, true, NavGraphDestination(navController, 20))
            q_2.u(NavHost, "time_table", null, timeTableTransitionEntry, 254)
            val selvoTroTransitionEntry = composableLambdaInstance(87831704, true, NavGraphDestination(navController, 21))
            q_2.u(NavHost, "game_rate", null, selvoTroTransitionEntry, 254)
            val gameRulesTransitionEntry = composableLambdaInstance(-616031271, true, NavGraphDestination(navController, 22))
            q_2.u(NavHost, "game_rules", null, gameRulesTransitionEntry, 254)
            val chartArguments = listOf(g_2("marketId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("marketName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val chartTransitionEntry = composableLambdaInstance(-1319894246, true, NavGraphDestination(navController, 23))
            q_2.u(NavHost, "chart/{marketId}/{marketName}", chartArguments, chartTransitionEntry, 252)
            // starline_dashboard and jackpot_dashboard use their own content classes instead of
            // NavGraphDestination, which is why numbers 24 and 25 are not sequential with the
            // dashboards around them.
            val starlineDashboardTransitionEntry = composableLambdaInstance(-2023757221, true, HistoryRoute(navController))
            q_2.u(NavHost, "starline_dashboard", null, starlineDashboardTransitionEntry, 254)
            // Starline bets are keyed by slotId and slotTime instead of the market arguments the
            // other bet routes use.
            val starlineBetArguments = listOf(g_2("slotId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("slotTime", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val starlineBetTransitionEntry = composableLambdaInstance(-328873487, true, NavGraphDestination(navController, 25))
            q_2.u(NavHost, "starline_bet/{slotId}/{slotTime}", starlineBetArguments, starlineBetTransitionEntry, 252)
            val starlineHistoryTransitionEntry = composableLambdaInstance(-1032736462, true, NavGraphDestination(navController, 26))
            q_2.u(NavHost, "starline_history", null, starlineHistoryTransitionEntry, 254)
            val jackpotDashboardTransitionEntry = composableLambdaInstance(-1736599437, true, SectionRoute(navController))
            q_2.u(NavHost, "jackpot_dashboard", null, jackpotDashboardTransitionEntry, 254)
            // Jackpot bets are keyed by gameId and gameName.
            val jackpotBetArguments = listOf(g_2("gameId", j_2(k_2().apply { a(J0_2.c) }.a.a ?: J0_2.f)), g_2("gameName", j_2(k_2().apply { a(J0_2.f) }.a.a ?: J0_2.f)))
            val jackpotBetTransitionEntry = composableLambdaInstance(1854504884, true, NavGraphDestination(navController, 27))
            q_2.u(NavHost, "jackpot_bet/{gameId}/{gameName}", jackpotBetArguments, jackpotBetTransitionEntry, 252)
            val jackpotHistoryTransitionEntry = composableLambdaInstance(1150641909, true, NavGraphDestination(navController, 28))
            q_2.u(NavHost, "jackpot_history", null, jackpotHistoryTransitionEntry, 254)
            return Unit
            }
            1 -> {
            val route = p1 as String
            // A null controller skips navigation, but the secondCapture callback still runs
            // afterwards in both cases.
            val navController = firstCapture as l0_2?
            if (navController != null) {
                J_2.n(navController, route, null, 6)
            }
            (secondCapture as () -> Unit).invoke()
            return Unit
            }
            0 -> {
            val DisposableEffect = p1 as DisposableEffectScope
            val walletSyncViewModel = secondCapture as WalletSyncViewModel
            // The observer is registered as soon as the effect starts.
            val observer = WalletSyncObserver(walletSyncViewModel, 0)
            val lifecycleOwner = firstCapture as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            // The returned disposer is built with the same owner and observer, so leaving the
            // composition can detach the observer that was attached above.
            return EffectDisposer(0, lifecycleOwner, observer)
            }
            else -> {
            // Any branch value not matched above falls through to the support screen list, so an
            // unknown branch builds this screen instead of failing.
            val LazyColumn = p1 as LazyListScope
            val supportState = firstCapture as State<*>
            // Items are emitted in a fixed order (header, title, channel rows, fallback card,
            // spacer), so inserting a row elsewhere changes the on-screen order.
            LazyColumn.item(content = composableLambdaInstance(-965702185, true, LazyItemContent(supportState, 5)))
            LazyColumn.item(content = SupportScreenSingletons.titleLambda)
            val whatsappNumber = (supportState.value as SupportUiState).whatsappNumber
            val context = secondCapture as Context
            // Each channel row is added only for a non-null, non-blank value; a value of only
            // whitespace counts as absent.
            if (whatsappNumber != null && !whatsappNumber.isBlank()) {
                LazyColumn.item(content = composableLambdaInstance(1858562418, true, ReferralItemContent(1, context, supportState)))
            }
            val whatsappTemplate = (supportState.value as SupportUiState).whatsappTemplate
            if (whatsappTemplate != null && !whatsappTemplate.isBlank()) {
                LazyColumn.item(content = composableLambdaInstance(-185668311, true, TelegramItem(supportState, context)))
            }
            val callNumber = (supportState.value as SupportUiState).callNumber
            if (callNumber != null && !callNumber.isBlank()) {
                LazyColumn.item(content = composableLambdaInstance(-743652374, true, CallItem(supportState, context)))
            }
            val supportEmail = (supportState.value as SupportUiState).supportEmail
            if (supportEmail != null && !supportEmail.isBlank()) {
                LazyColumn.item(content = composableLambdaInstance(-1301636437, true, EmailItem(supportState, context)))
            }
            // The contact card is shown only when no support channel is configured.
            val whatsappNumber2 = (supportState.value as SupportUiState).whatsappNumber
            // This nest repeats the four null-or-blank checks above in negated form and re-reads
            // supportState.value for each, so the contact card and the channel rows are mutually
            // exclusive only while the state does not change between the reads.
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
            LazyColumn.item(content = SupportScreenSingletons.spacerLambda)
            return Unit
            }
        }
    }
}
