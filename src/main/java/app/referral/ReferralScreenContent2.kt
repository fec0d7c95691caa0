/*
 * Builds the referral screen body inside a pull-to-refresh container and picks one of three views
 * from ReferralState. A full-screen spinner shows only during a refresh before any stats exist. An
 * error view with a retry callback shows only when an error is set and no stats exist. Otherwise a
 * padded lazy column is filled by ScreenListBuilder. Refresh and retry both reach the view model
 * through FundsActionCallback, with codes 0 and 1.
 */
package app.referral

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.navigation.ScreenListBuilder
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

class ReferralScreenContent2(private val viewModel: ReferralViewModel, private val state: androidx.compose.runtime.State<ReferralState>, private val context: Context) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val isRefreshing = state.value.isRefreshing
        // The container's own pull indicator follows isRefreshing, so it can appear at the same
        // time as any of the three views below.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = remember(viewModel) { FundsActionCallback(viewModel, 0) },
            modifier = Modifier.fillMaxSize().padding(paddingValues),
        ) {
            // Once stats are loaded, later refreshes and errors leave the list in place and rely
            // on the pull indicator instead of replacing the content.
            if (state.value.isRefreshing && state.value.stats == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColors.accent)
                }
            } else if (state.value.error != null && state.value.stats == null) {
                val errorMessage = state.value.error ?: "An error occurred"
                errorContent(
                    errorMessage,
                    remember(viewModel) { FundsActionCallback(viewModel, 1) },
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(state, context, viewModel) {
                        ScreenListBuilder(
                            4, state,
                            context,
                            viewModel,
                        )
                    }
                )
            }
        }
    }
}
