/*
 * Renders a single-digit bet screen driven entirely by BidViewModel. The view model is initialized
 * once with points and number, and its uiState is collected. Each new state decides which result
 * dialog appears, which validation message the bottom panel shows and whether betting is enabled.
 * User actions go back only as view model calls: entry edits, validation, bet confirmation,
 * refresh and dialog dismissal.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.BetPanelWrapper
import app.bid.compose.BetScreenHeader
import app.bid.compose.SingleDigitBetScreenContent
import app.bid.compose.BetFailureDialog
import app.bid.compose.BetSuccessDialog
import app.bid.compose.BidAccepted
import app.bid.compose.BidRejected
import theme.AppColors

/**
 * The view model defaults to a Hilt-provided instance from the current ViewModelStoreOwner, so
 * callers normally pass only points, number and onBack.
 */
@Composable
fun SingleDigitBetScreen(
    points: Long,
    number: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel()
) {

    // Keyed on Unit, so initialize runs once when the screen enters composition, and later changes
    // to points or number do not run it again.
    LaunchedEffect(Unit) {
        viewModel.initialize(points, number)
    }


    val uiState by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current

    // Only BidAccepted and BidRejected show a dialog, and every other result shows nothing.
    when(val r = uiState.result){

        is BidAccepted -> BetSuccessDialog(r.message, r.walletBalance){
            // On success the wallet balance is refreshed first, and then the state is reset for
            // the next bet.
            viewModel.refreshWalletBalance()
            viewModel.resetAfterSuccess()
        }

        is BidRejected -> {
            BetFailureDialog(r.reason){ viewModel.clearBidResult() }
        }

        else -> {}
    }

    // Beyond the first two checks, the session must be exactly "OPEN" with the open slot available
    // or "CLOSE" with the close slot available, and any other session string disables betting. The
    // inner parentheses keep the OR inside the AND chain, since && binds tighter than ||.
    val bettingEnabled = uiState.isBettingOpen &&
            uiState.result != BidResult.None&&
            (uiState.session == "OPEN" && uiState.isOpenAvailable ||
                    uiState.session == "CLOSE" && uiState.isCloseAvailable)


// Map validation state to readable user-facing messages for each error type.
    val bottomMessage = when(val v = uiState.validation){

        is BetValidation.Valid -> null

        is BetValidation.InvalidAmounts -> "Enter valid amounts"

        is BetValidation.ExceedsWallet -> "Insufficient balance (₹${v.have.toInt()})"

        is BetValidation.BelowMinimum -> "Min bet: ₹${v.min.toInt()}"

        is BetValidation.AboveMaximum -> "Max bet: ₹${v.max.toInt()}"

        is BetValidation.Disabled -> "Betting is currently disabled"

        // Both None and Valid leave the bottom panel without a message.
        BetValidation.None -> null

    }


    // The list is remembered so the same instance survives recomposition, and its digits run from
    // 1 to 9 and then 0.
    val entries = remember { listOf(1,2,3,4,5,6,7,8,9,0) }

    // Keyed on viewModel, so the bound reference is made once per view model instance and the
    // content gets a stable callback across recompositions.
    val onEntryValueChange = remember(viewModel) { viewModel::onEntryValueChange }

    // imePadding keeps the bottom bet panel above the soft keyboard while amounts are typed, and
    // the header refresh reloads both the wallet balance and the market status.
    Scaffold(

        modifier = Modifier
            .fillMaxSize()
            .imePadding(),

        topBar = {
            BetScreenHeader(
                marketName = number,
                onBack = onBack,
                onRefresh = {
                    viewModel.refreshWalletBalance()
                    viewModel.refreshMarketStatus()
                },
                session = uiState.session
            )
        },

        bottomBar = {
            BetPanelWrapper(
                bettingEnabled = bettingEnabled,
                uiState = uiState,
                onValidate = {viewModel.validatePlaceBidClick()},
                message = bottomMessage,
                onBetClick = { viewModel.startBetConfirmation() }
            )
        },

        containerColor = AppColors.Background

    ) { padding ->

        SingleDigitBetScreenContent(padding, focusManager, entries, uiState, onEntryValueChange)
    }

}
