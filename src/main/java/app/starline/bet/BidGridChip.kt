package app.starline.bet

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dashboard's reload actions: kind 1 is the pull-to-refresh, which flags the games state as
 * refreshing around the reload; any other kind is the retry after an error, a plain reload.
 */
class BidGridChip(private val viewModel: StarlineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = ClearSelectionCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        } else {
            viewModel.loadGames()
        }
    }
}
