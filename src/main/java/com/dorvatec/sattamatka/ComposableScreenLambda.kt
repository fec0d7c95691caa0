/*
 * Renders either the main navigation screen or the chart screen from one callable object, chosen
 * by the integer kind. The four untyped constructor values and the invoke argument are cast to
 * different types in each branch, so callers must pass values that match the kind they choose.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.rememberNavController
import chartscreen.ChartBody
import chartscreen.ChartTopBar
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import app.navigation.AppNavHost
import app.prefs.PreferenceReader
import theme.AppColors

/**
 * Each constructor value means something only for a given kind, and a value of the wrong class
 * fails at its cast during composition.
 */
class ComposableScreenLambda(
    private val kind: Int,
    private val owner: Any,
    private val context: Any,
    private val stateHolder: Any,
    private val listState: Any,
) {
    @Composable
    operator fun invoke(arg: Any?): Any? {
        // Kind 0 selects the main screen, and any other value, including a negative one, selects
        // the chart screen.
        when (kind) {
            0 -> MainContent(arg as PaddingValues)
            else -> ChartContent(arg as ColumnScope)
        }
        return Unit
    }

    @Composable
    private fun MainContent(innerPadding: PaddingValues) {
        val activity = owner as MainActivity
        val applicationContext = context as Context
        val navController = rememberNavController()
        val shouldShowSplash = stateHolder as MutableState<Boolean?>
        val readyAfterStartup = listState as MutableState<Boolean>
        // Keyed on Unit, so the startup effect runs once when this composable enters composition
        // and not on each recomposition.
        LaunchedEffect(Unit) {
            MainStartupEffect(activity, applicationContext, navController, shouldShowSplash, readyAfterStartup).run()
        }
        val tokenManager = activity.tokenManager
        // Starts as null before the preference store emits, so the redirect below does nothing
        // until a real value arrives.
        val readySplash = PreferenceReader(tokenManager.dataStore.data, 8).collectAsState(initial = null)
        // Relaunches whenever the collected flag changes, and a false value sends navigation back
        // to splash unless splash is already showing.
        LaunchedEffect(readySplash.value) {
            SplashRedirectEffect(readySplash, navController).run()
        }
        AppNavHost(navController, tokenManager)
    }

    @Composable
    private fun ChartContent(columnScope: ColumnScope) {
        val onBack = owner as () -> Unit
        val gameTitle = context as State<String>
        val viewModel = stateHolder as ChartViewModel
        val listState = this.listState as LazyListState
        Scaffold(
            topBar = { ChartTopBar(onBack, gameTitle) },
            containerColor = AppColors.background
        ) { scaffoldPadding ->
            ChartBody(viewModel, gameTitle, listState, scaffoldPadding)
        }
    }
}
