/*
 * Runs refreshFlagResetTask for one HomeViewModel as a resumable two-state machine. create gives
 * each launch a new instance, invoke starts it with Unit, and invokeSuspend calls the task on
 * label 0 and completes on label 1 after a suspended call resumes it.
 */
package app.home.screen;

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Closes the welcome popup and stores that it has been shown.
 */
public final class SecondaryLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    /**
     * 0 means the task has not started, 1 that it has; invokeSuspend throws for anything else.
     */
    public int label;

    public SecondaryLaunchBlock(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SecondaryLaunchBlock(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit as the starting result means the throwOnFailure in case 0 cannot throw on the first
        // run.
        return ((SecondaryLaunchBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before the call so a later resume skips straight to completion rather
                // than calling the task again.
                label = 1;
                // Returning the suspended marker hands control back; the task resumes this block
                // when it completes.
                if (RefreshFlagResetTaskKt.refreshFlagResetTask(viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the task failed after suspending, its exception is rethrown here to the
                // launching scope.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
