/*
 * Shows the active notices from NoticeViewModel's uiState. NoticeScreen collects that state, works
 * out one loading flag for the shared top bar, and picks a body: the card list, the empty message,
 * an error with a retry that calls loadNotices again, or a spinner for any other state.
 * ContentState hands each list row to ItemContentLambda along with the whole list. NoticeCard lays
 * out one notice, taking its urgency from the type and trimming its timestamp.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.ScreenContentLambda
import app.notice.NoticeError
import app.notice.NoticeSuccess
import app.ui.bids.ItemContentLambda
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto
import theme.AppColors

/**
 * Route "notices" (the top bar's bell): the active notices, newest as the server orders them. The
 * top bar, with its refresh action, is the notice kind of app.bid.compose.ScreenContentLambda.
 */
@Composable
fun NoticeScreen(onBack: () -> Unit, viewModel: NoticeViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // The top bar's loading flag is true on the first load. It is also true during a reload that
    // keeps the list (NoticeSuccess.isLoading) or the empty message (Empty.isRefreshing) on
    // screen; an error or any other state gives false.
    val loading = when (val s = state) {
        is NoticeState.Loading -> true
        is NoticeSuccess -> s.isLoading
        is NoticeState.Empty -> s.isRefreshing
        else -> false
    }
    // The top bar is ScreenContentLambda for kind 2, given the back action, the view model and the
    // loading flag. It is remembered under a fixed key and cast to a plain composable lambda for
    // Scaffold.
    Scaffold(
        topBar = rememberComposableLambda(-2028438410, true, ScreenContentLambda(onBack, viewModel, loading, 2)) as @Composable () -> Unit,
        containerColor = AppColors.background
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Branches are tried in order; Loading and any state not matched above fall through to
            // the full-screen spinner.
            when (val s = state) {
                is NoticeSuccess -> ContentState(s.notices)
                is NoticeState.Empty -> EmptyState()
                is NoticeError -> Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(s.message, color = AppColors.errorText, fontSize = 14.sp, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(12.dp))
                    // Retry only calls loadNotices; the states the screen goes through afterwards
                    // come from the view model.
                    TextButton(onClick = { viewModel.loadNotices() }) {
                        Text("Retry", color = AppColors.accent, fontWeight = FontWeight.Medium)
                    }
                }
                else -> LoadingState()
            }
        }
    }
}

/** The notice list, one card per notice. */
@Composable
fun ContentState(notices: List<NoticeDto>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This is the positional items(count, key, contentType, itemContent) call. With no key,
        // rows are identified by position; there is no content type, and the row body is
        // ItemContentLambda built from the list with kind 6, cast to an index-taking item lambda.
        @Suppress("UNCHECKED_CAST")
        items(
            notices.size,
            null,
            { null },
            ItemContentLambda(notices, 6) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

/** One notice: its type as a badge, the date, the title and the message. Alerts are outlined. */
@Composable
fun NoticeCard(notice: NoticeDto) {
    // uppercase makes the match case-insensitive, so "alert" and "Alert" both count as urgent
    // while "info" does not. The flag drives the border, the badge fill and the badge text colour.
    val urgent = notice.type.uppercase() in setOf("URGENT", "ALERT", "WARNING", "IMPORTANT")
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.cardBackground,
        border = if (urgent) BorderStroke(1.dp, AppColors.accent) else null
    ) {
        Column(Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(shape = RoundedCornerShape(6.dp), color = if (urgent) AppColors.accent else AppColors.headerBackground) {
                    Text(
                        notice.type.uppercase(),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        color = if (urgent) AppColors.white else AppColors.textSecondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(Modifier.weight(1f))
                // startDate is preferred over createdAt; with neither set, the date text is left
                // out and the badge stands alone.
                val date = notice.startDate ?: notice.createdAt
                if (date != null) {
                    // For a timestamp written as date, 'T', then time, swapping the T for a space
                    // and keeping 16 characters leaves the date with hours and minutes, dropping
                    // seconds and any zone. A shorter string is kept whole.
                    Text(date.replace('T', ' ').take(16), color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
            Spacer(Modifier.height(8.dp))
            Text(notice.title, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(4.dp))
            Text(notice.message, color = AppColors.textSecondary, fontSize = 13.sp)
        }
    }
}

/** No active notice. */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier.fillMaxSize().padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text below it.
        Icon(Icons.Outlined.Campaign, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppColors.muted)
        Spacer(Modifier.height(16.dp))
        Text("No notices right now", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Full-screen centred spinner, used for the first load and for any state the screen does not
 * match.
 */
@Composable
fun LoadingState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.progress)
    }
}
