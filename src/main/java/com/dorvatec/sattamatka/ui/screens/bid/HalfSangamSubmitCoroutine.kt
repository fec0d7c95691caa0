package com.dorvatec.sattamatka.ui.screens.bid

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The submit coroutine that Java launches in the view model's scope: it sends the listed half
 * sangam bids as one batch ([HalfSangamSubmitJob]). [completion] is the slot Java passes as null.
 */
class HalfSangamSubmitCoroutine(
    private val viewModel: HalfSangamViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HalfSangamSubmitJob(viewModel)()
    }
}
