/*
 * Cleanup returned from a disposable effect, whose kind decides what first and second hold. Kinds
 * 0 and 1 remove the observer in second from the lifecycle of first, which is a LifecycleOwner for
 * kind 0 and a NavBackStackEntry for kind 1. Any other kind marks each back-stack entry in the
 * State held by first as done with its transition, on the ComposeNavigator in second.
 */
package com.dorvatec.sattamatka;

import androidx.compose.runtime.State;

import java.util.List;

public final class EffectDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public EffectDisposer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) this.first).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
                return;
            case 1:
                ((androidx.navigation.NavBackStackEntry) this.first).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
                return;
            default:
                // The list is read at dispose time, so it reflects the State's current value; an
                // empty list does nothing.
                for (androidx.navigation.NavBackStackEntry entry : (List<androidx.navigation.NavBackStackEntry>) ((State) this.first).getValue()) {
                    ((androidx.navigation.compose.ComposeNavigator) this.second).onTransitionComplete(entry);
                }
                return;
        }
    }
}
