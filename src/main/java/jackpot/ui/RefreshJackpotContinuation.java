/*
 * Coroutine body that asks the captured JackpotViewModel to refresh. It has no suspension point,
 * so once launched it finishes in a single step.
 */
package jackpot.ui;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshJackpotContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JackpotViewModel $viewModel;

    /**
     * Only the view model is captured, and create copies it into each new instance.
     */
    public RefreshJackpotContinuation(JackpotViewModel jackpotViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = jackpotViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshJackpotContinuation(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs it at once, with Unit as the
        // resume value.
        return ((RefreshJackpotContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, in which case refresh is not
        // called.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.refresh();
        return Unit.INSTANCE;
    }
}
