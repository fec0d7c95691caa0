/*
 * Coroutine body that preselects a market on the jackpot bet screen. It reads the current markets
 * list from the captured Compose State and looks for the first market whose id equals the prefill
 * id. If one exists, it writes a copy of the view model's UI state carrying that market. Nothing
 * in the body suspends, so each run finishes in one step.
 */
package jackpot.ui;

import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class MarketLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $prefillMarketId;
    public final JackpotViewModel $viewModel;
    public final State $marketsState;

    /**
     * Keeps the state holder, the id and the view model so that create can rebuild the same
     * coroutine for a new continuation.
     */
    public MarketLookupContinuation(State state, long j, JackpotViewModel jackpotViewModel, Continuation continuation) {
        super(2, continuation);
        this.$marketsState = state;
        this.$prefillMarketId = j;
        this.$viewModel = jackpotViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarketLookupContinuation(this.$marketsState, this.$prefillMarketId, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and starts it with Unit.
        return ((MarketLookupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any work starts.
        ResultKt.throwOnFailure(obj);
        // Find the market whose id matches the prefilled one.
        Iterator iterator = ((JackpotMarketsState) this.$marketsState.getValue()).markets.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((JackpotMarket) candidate).getMarketId() != this.$prefillMarketId);
        JackpotMarket jackpotMarket = (JackpotMarket) candidate;
        // When no market matches, the UI state is left untouched.
        if (jackpotMarket != null) {
            JackpotViewModel viewModel = this.$viewModel;
            MutableStateFlow stateFlow;
            Object value;
            // The loop reads the current state and retries compareAndSet until no other writer has
            // changed it in between, so the copy is always built from the latest value.
            do {
                stateFlow = viewModel.uiState;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), JackpotBetUiState.copy((JackpotBetUiState) value, false, null, null, jackpotMarket, null, null, null, 113)));
        }
        return Unit.INSTANCE;
    }
}
