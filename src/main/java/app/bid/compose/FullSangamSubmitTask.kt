package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.FullSangamSubmitJob
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The full sangam submit as a coroutine block for Java's launch: sends the listed bids through
 * FullSangamSubmitJob. The continuation argument of the Java constructor is not used.
 */
class FullSangamSubmitTask(
    private val viewModel: FullSangamViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val job: suspend CoroutineScope.() -> Unit = { FullSangamSubmitJob(viewModel)() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, Continuation<Unit>, Any?>)(scope, continuation)
}
