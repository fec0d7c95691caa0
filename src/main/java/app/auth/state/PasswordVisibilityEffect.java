/*
 * Coroutine body that calls the stored navigation callback when the change-password state reports
 * success. The state is read once per launch, so navigation happens only if success is already
 * true when the body runs.
 */
package app.auth.state;

import androidx.compose.runtime.State;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onNavigateBack;
    public final State $uiState;

    public PasswordVisibilityEffect(Function0 function0, State state, Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the CoroutineScope and the continuation.
        super(2, continuation);
        this.$onNavigateBack = function0;
        this.$uiState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PasswordVisibilityEffect(this.$onNavigateBack, this.$uiState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast and otherwise unused. The body runs at once, with Unit
        // as its resumed value.
        return ((PasswordVisibilityEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarkerCoroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. With no suspension point, the body
        // finishes in this single pass.
        ResultKt.throwOnFailure(result);
        // Leave the screen once the password change has succeeded.
        if (((ChangePasswordUiState) this.$uiState.getValue()).getSuccess()) {
            this.$onNavigateBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
