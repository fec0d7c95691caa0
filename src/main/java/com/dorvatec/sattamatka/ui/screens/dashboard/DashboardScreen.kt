package com.dorvatec.sattamatka.ui.screens.dashboard

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.dashboard.DashboardScreenContent
import app.ui.dashboard.DashboardScreenContent2
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

/**
 * The signed-in shell: a drawer over a scaffold whose top bar shows the wallet balance and the
 * notices bell, whose bottom bar switches the inner pages (home, bids, passbook, funds, support),
 * and whose body is the inner NavHost. navController is the app's root controller; the others,
 * when null, are the screen's own.
 */
@Composable
fun DashboardScreen(
    navController: NavHostController,
    innerNavController: NavHostController?,
    viewModel: DashboardViewModel?,
    walletViewModel: WalletViewModel?
) {
    val pagesNavController = innerNavController ?: rememberNavController()
    val model = viewModel ?: hiltViewModel<DashboardViewModel>()
    val wallet = walletViewModel ?: hiltViewModel<WalletViewModel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val state = model.state.collectAsState()
    val walletState = wallet.walletState.collectAsState()
    val backStackEntry = pagesNavController.currentBackStackEntryAsState()
    // The drawer and the bottom bar highlight the page on top of the inner back stack.
    val routeState = remember(backStackEntry) { derivedStateOf { backStackEntry.value?.destination?.route } }
    val nameState = remember(state) { derivedStateOf { state.value.name } }
    val currentRoute = routeState.value ?: "home"
    val drawerContent = rememberComposableLambda(
        1509237908, true,
        DashboardScreenContent(state.value.phone, pagesNavController, navController, model, context, scope, drawerState, state, routeState, nameState)
    )
    val scaffold = rememberComposableLambda(
        -2046083239, true,
        DashboardScreenContent2("", scope, drawerState, navController, walletState, currentRoute, pagesNavController)
    )
    ModalNavigationDrawer(
        drawerContent = drawerContent as @Composable () -> Unit,
        drawerState = drawerState,
        content = scaffold as @Composable () -> Unit
    )
}
