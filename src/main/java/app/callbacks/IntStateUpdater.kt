package app.callbacks

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.paging.Pagination
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import passbook.ui.PassbookLoader

/**
 * Hands each new value to its target; kind says what the target is. Kind 6: a MutableIntState that takes the number
 * (the panna screen's digit filter); kind 7: a Context that shows the text as a short toast (the drawer's note on an
 * entry it cannot open directly); kind 10: the passbook view model, whose screen state is worked out again from the new
 * page state (PassbookLoader), the newest page state replacing a run still working on an older one; any other kind: a
 * MutableState that takes the value as it is.
 */
class IntStateUpdater(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    private var running: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> (target as MutableIntState).intValue = value as Int
            7 -> Toast.makeText(target as Context, value.toString(), Toast.LENGTH_SHORT).show()
            10 -> {
                val viewModel = target as PassbookViewModel
                running?.cancel()
                running = viewModel.viewModelScope.launch { PassbookLoader(viewModel, value as Pagination<PassbookEntry>).load() }
            }
            else -> (target as MutableState<Any?>).value = value
        }
    }
}
