/*
 * Picks the composable for a numbered route from the destination index. It reads the market id and
 * name, and any route-specific argument, from the entry's argument bundle with a default for each.
 * Every screen that takes a back action shares one lambda that pops the back stack. Some screens
 * also get a view model from hiltViewModel().
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.state.ChangePasswordScreen
import app.dialog.jackpotScreen
import app.starline.bet.StarlineBetScreen
import app.starline.bet.starlineHistoryScreen
import app.auth.state.authScreen
import app.bid.compose.DpMotorBetScreen
import app.bid.compose.FullSangamBetScreen
import app.bid.compose.HalfSangamBetScreen
import app.referral.referralScreen
import app.selvotro.composables.GameRulesScreen
import app.selvotro.composables.SelvoTroScreen
import app.selvotro.composables.TimeTableScreen
import app.ui.bids.BidHistoryScreen
import app.ui.funds.BankDetailsScreen
import app.ui.funds.DepositScreen
import app.ui.funds.WithdrawScreen
import chartscreen.ChartScreen
import com.dorvatec.sattamatka.ui.screens.bid.BidEntryScreen
import com.dorvatec.sattamatka.ui.screens.bid.JodiDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreen
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen
import composables.winHistoryScreen
import jackpot.ui.JackpotBetScreen
import passbook.ui.PassbookScreen

/**
 * The screen of each numbered route (NavGraphDestination), with the arguments its route carries; a missing
 * market argument falls back to id 0 and the name "Market", as MarketRoute does.
 */
@Composable
fun NavGraphScreen(navController: NavHostController, destination: Int, entry: NavBackStackEntry) {
    // Null when the route carries no arguments; every read below then takes its default.
    val arguments = entry.arguments
    // Bundle.getLong gives 0 for an absent key, so the 0L fallback matters only when the bundle
    // itself is null.
    val marketId = arguments?.getLong("marketId") ?: 0L
    // getString gives null for an absent key, so a route without marketName shows "Market".
    val marketName = arguments?.getString("marketName") ?: "Market"
    // popBackStack's Boolean result is dropped.
    val onBack: () -> Unit = { navController.popBackStack() }
    // The when has no else: an index outside 0 to 29 draws nothing.
    when (destination) {
        0 -> SingleDigitBetScreen(marketId, marketName, onBack)
        1 -> SingleBulkDigitBetScreen(marketId, marketName, onBack)
        2 -> JodiDigitBetScreen(marketId, marketName, onBack)
        3 -> JodiBulkBetScreen(marketId, marketName, onBack)
        // GameBetAction puts SINGLE_PANNA, DOUBLE_PANNA or TRIPLE_PANNA in this argument;
        // SINGLE_PANNA is used when it is absent.
        4 -> PannaBetScreen(marketId, marketName, arguments?.getString("pannaType") ?: "SINGLE_PANNA", onBack)
        5 -> SpMotorBetScreen(marketId, marketName, onBack)
        6 -> DpMotorBetScreen(marketId, marketName, onBack)
        7 -> HalfSangamBetScreen(marketId, marketName, onBack)
        // hiltViewModel() takes the store owner of the current composition, normally this back
        // stack entry, so the model is kept for as long as the entry.
        8 -> FullSangamBetScreen(marketId, marketName, onBack, hiltViewModel())
        9 -> SangamBetScreen(marketId, marketName, arguments?.getString("sangamType") ?: "HALF_SANGAM", onBack)
        // An absent gameType falls back to SINGLE_DIGIT.
        10 -> BidEntryScreen(marketId, marketName, arguments?.getString("gameType") ?: "SINGLE_DIGIT", onBack)
        11 -> DepositScreen(onBack)
        12 -> WithdrawScreen(onBack)
        13 -> BankDetailsScreen(onBack)
        14 -> BidHistoryScreen(onBack, hiltViewModel())
        15 -> winHistoryScreen(onBack, hiltViewModel())
        // Each time the auth screen fires its callback, a new NavigateAction of kind 10 is built
        // and invoked at once.
        16 -> authScreen(hiltViewModel()) { NavigateAction(navController, 10).invoke() }
        17 -> NoticeScreen(onBack)
        18 -> ChangePasswordScreen(hiltViewModel(), onBack)
        19 -> referralScreen(onBack)
        20 -> TimeTableScreen(onBack)
        21 -> SelvoTroScreen(onBack)
        22 -> GameRulesScreen(onBack)
        23 -> ChartScreen(onBack)
        // The dashboard gets the controller itself rather than onBack, so it can navigate onward.
        24 -> DashboardScreen(navController, null, null, null)
        // With no arguments the slot id is 0 and the slot time is an empty string.
        25 -> StarlineBetScreen(arguments?.getLong("slotId") ?: 0L, arguments?.getString("slotTime") ?: "", onBack, null)
        26 -> starlineHistoryScreen(onBack, null)
        // gameName is passed on as it is, possibly null, with no default.
        27 -> JackpotBetScreen(arguments?.getLong("gameId") ?: 0L, arguments?.getString("gameName"), onBack, null)
        28 -> jackpotScreen(onBack, null)
        // The passbook also gets the controller instead of onBack.
        29 -> PassbookScreen(navController, hiltViewModel())
    }
}
