package com.dorvatec.sattamatka;

import androidx.compose.runtime.State;

import java.util.List;

/**
 * Undoes a DisposableEffect registration; "kind" decides how "first" and "second" are read.
 */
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
                ((androidx.lifecycle.w_2) this.first).getLifecycle().c((BidHistoryHelper) this.second);
                return;
            case 1:
                ((d0.p) this.first).l.c((e0.n_2) this.second);
                return;
            default:
                // Reads the list at dispose time, so entries added after the effect started are
                // included.
                for (d0.p entry : (List<d0.p>) ((State) this.first).getValue()) {
                    ((e0.f_2) this.second).b().b(entry);
                }
                return;
        }
    }
}
