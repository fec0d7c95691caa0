package app.ui.notice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel

/**
 * The action of the notices top bar: a refresh button that reloads the notices with the current
 * list kept on screen, or a small spinner while a load runs.
 */
@Composable
fun NoticeRefreshAction(viewModel: NoticeViewModel, loading: Boolean) {
    if (loading) {
        CircularProgressIndicator(Modifier.padding(14.dp).size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        IconButton(onClick = { viewModel.loadNotices(isRefresh = true) }) {
            Icon(Icons.Default.Refresh, contentDescription = "Refresh", tint = Color.White)
        }
    }
}
