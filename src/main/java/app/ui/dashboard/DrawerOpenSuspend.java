/*
 * Opens a DrawerState inside a coroutine, with the same shape as the close body. invoke makes a
 * fresh instance through create and runs it. invokeSuspend switches on label, so a resume after
 * the open animation goes to case 1 instead of starting the animation again.
 */
package app.ui.dashboard;

import androidx.compose.material3.DrawerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Slides the navigation drawer open. The animation suspends, so it runs in a coroutine launched on the screen's scope.
 */
public final class DrawerOpenSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerState drawerState;
    /**
     * 0 before the first step and 1 after open has been called. Anything else makes invokeSuspend
     * throw.
     */
    public int label;

    public DrawerOpenSuspend(DrawerState drawerState, Continuation completion) {
        super(2, completion);
        this.drawerState = drawerState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrawerOpenSuspend(drawerState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DrawerOpenSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // Setting label first means a suspension here resumes in case 1. An open that
                // completes at once falls through to return Unit.
                if (drawerState.open(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure that the open animation resumed with is rethrown here, ending the
                // coroutine with that error.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
