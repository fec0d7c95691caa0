package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * Forwards a changed key/value pair to the view model.
 */
internal fun bidEntryHandler(viewModel: BidViewModel): (String, String) -> Unit = { key, value ->
    viewModel.updateField(key, value)
}
