/*
 * Resets the games state around a call to loadGames. It writes a copy whose second argument is
 * true, calls loadGames, then writes a copy whose second argument is false. Both writes use
 * compare-and-set loops on the model's gamesState, so a value changed by another writer between
 * read and write is re-read instead of overwritten.
 */
package app.starline.bet;

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StarlineViewModel model;

    public ClearSelectionCoroutine(StarlineViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearSelectionCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearSelectionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result holds one; on a normal start the result is
        // Unit and execution continues.
        ResultKt.throwOnFailure($result);
        StarlineViewModel model = this.model;
        MutableStateFlow gamesState;
        Object current;
        // Retry each update until the compare-and-set succeeds
        do {
            gamesState = model.gamesState;
            current = gamesState.getValue();
        } while (!gamesState.compareAndSet(current, StarlineUiState.copy((StarlineUiState) current, false, true, null, null, null, null, null, null, null, null, 0.0, 2045)));
        // loadGames is called only after the first write has landed. The second loop starts from a
        // fresh read of gamesState, so it copies whatever state exists after loadGames returns
        // rather than the value read before the call.
        model.loadGames();
        Object latest;
        do {
            latest = gamesState.getValue();
        } while (!gamesState.compareAndSet(latest, StarlineUiState.copy((StarlineUiState) latest, false, false, null, null, null, null, null, null, null, null, 0.0, 2045)));
        return Unit.INSTANCE;
    }
}
