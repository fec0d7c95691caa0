/*
 * Builds the Starline history header: a top app bar with a title and back navigation above a tab
 * row, both in the primary color. Reading selectedTab.intValue here means any change to that
 * shared state recomposes the row and its indicator.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import app.auth.state.ScreenComposableLambda
import app.bid.compose.ScreenLambda
import theme.AppColors

internal class StarlineHistoryScaffoldContent(
    private val onBackClick: () -> Unit,
    private val selectedTab: MutableIntState,
    private val tabs: List<Any>
) : @Composable () -> Unit {
    @Composable @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke() {
        Column {
            TopAppBar(
                title = { StarlineHistoryScreenComposables.topBarTitle() },
                navigationIcon = {
                    (ScreenComposableLambda(24, onBackClick) as @Composable () -> Unit)()
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.primary
                )
            )

            TabRow(
                selectedTabIndex = selectedTab.intValue,
                containerColor = AppColors.primary,
                contentColor = Color.White,
                indicator = { StarlineTabIndicator(selectedTab)(it) }
            ) {
                (ScreenLambda(4, tabs, selectedTab) as @Composable () -> Unit)()
            }
        }
    }
}
