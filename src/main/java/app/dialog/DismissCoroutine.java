/*
 * Coroutine that reports finished transitions to a DialogNavigator for entries of an observed set
 * that have left both the navigator's back stack and a local snapshot list. create copies the
 * captured state, navigator and list into a fresh instance bound to the new continuation. invoke
 * then runs that copy's body to completion without suspending.
 */
package app.dialog;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.compose.DialogNavigator;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that, for each entry in the observed set, calls onTransitionComplete on the host when that
 * entry is neither on the host's list nor in the local entries list.
 */
public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList $entries;
    public final State $state;
    public final DialogNavigator $this_DialogHost;

    public DismissCoroutine(State state, DialogNavigator dialogHost, SnapshotStateList snapshotStateList, Continuation continuation) {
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
        // Each call builds a new instance, so the captured fields are shared between runs but no
        // run state carries over from one launch to the next.
        return ((DismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; on a normal start the value is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, so the loop walks whatever set the state holds at
        // that moment; the cast requires that value to be a Set of entries.
        for (NavBackStackEntry navBackStackEntry : (Set<NavBackStackEntry>) this.$state.getValue()) {
            // Example: with the set {A, B}, back stack [A] and local list [], only B is reported.
            // An entry found in either list is treated as still shown.
            if (!((List) this.$this_DialogHost.getBackStack$navigation_compose_release().getValue()).contains(navBackStackEntry) && !this.$entries.contains(navBackStackEntry)) {
                this.$this_DialogHost.onTransitionComplete$navigation_compose_release(navBackStackEntry);
            }
        }
        return Unit.INSTANCE;
    }
}
