/*
 * Selects a time slot by id for the bet form. It searches the observed slot list and, on a match,
 * swaps that slot into the model's betState through a compare-and-set loop. After that it asks the
 * model to update the payout. An empty list or an unknown id ends the coroutine with no state
 * change.
 */
package app.starline.bet;

import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class FindSelectedSlotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final long slotId;
    public final StarlineViewModel model;

    public FindSelectedSlotCoroutine(State state, long slotId, StarlineViewModel model, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.slotId = slotId;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FindSelectedSlotCoroutine(state, slotId, model, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FindSelectedSlotCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        State state = this.state;
        if (!((StarlineUiState) state.getValue()).allSlots.isEmpty()) {
            // Linear search for the first slot whose id equals slotId. With duplicate ids the
            // earliest in the list wins, and obj stays null when none match.
            Iterator it = ((StarlineUiState) state.getValue()).allSlots.iterator();
            obj = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (((StarlineTimeSlotResponse) next).getId() == this.slotId) {
                    obj = next;
                    break;
                }
            }
            StarlineTimeSlotResponse starlineTimeSlotResponse = (StarlineTimeSlotResponse) obj;
            // An unknown id ends here without touching betState, so the current selection stays as
            // it was.
            if (starlineTimeSlotResponse != null) {
                StarlineViewModel model = this.model;
                MutableStateFlow betState;
                Object current;
                // Retry until the compare-and-set succeeds
                do {
                    betState = model.betState;
                    current = betState.getValue();
                } while (!betState.compareAndSet(current, BetUiState.copy((BetUiState) current, false, null, null, starlineTimeSlotResponse, null, "", "", 0.0, 291)));
                // updatePayout is called only after the compare-and-set has stored the slot, so
                // the new slot is already in betState when it runs.
                model.updatePayout();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
