package app.dialog;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.data.model.p;

import app.dialog.r;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that, for each entry in the observed set, calls b() on the host's b() when that
 * entry is neither on the host's list nor in the local entries list.
 */
public final class DismissCoroutine extends SuspendLambda implements Function2 {
    public final SnapshotStateList $entries;
    public final State $state;
    public final r $this_DialogHost;

    public DismissCoroutine(State state, r dialogHost, SnapshotStateList snapshotStateList, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$this_DialogHost = dialogHost;
        this.$entries = snapshotStateList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.$state, this.$this_DialogHost, this.$entries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        JackpotComposables.throwOnFailure(obj);
        // Reads the state's value once; the cast assumes it holds a Set of entries.
        for (p navBackStackEntry : (Set<p>) this.$state.getValue()) {
            // An entry on either list is skipped. If the set is empty, nothing is called.
            if (!((List) this.$this_DialogHost.b().e.e.getValue()).contains(navBackStackEntry) && !this.$entries.contains(navBackStackEntry)) {
                this.$this_DialogHost.b().b(navBackStackEntry);
            }
        }
        return Unit.INSTANCE;
    }
}
