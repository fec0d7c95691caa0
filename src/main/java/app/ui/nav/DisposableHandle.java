package app.ui.nav;

import androidx.compose.runtime.DisposableEffectResult;

import common.coroutines.l0_2;

/**
 * Compose effect result that releases whatever the owner holds when the effect leaves composition;
 * kind picks how owner is cast.
 */
public final class DisposableHandle implements DisposableEffectResult {
    // 0: launcher holder, 1: back callback, otherwise predictive back callback
    public final int kind;
    public final Object owner;

    public DisposableHandle(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                // Owner must be a BidActionKey for kind 0; a wrong kind gives a
                // ClassCastException.
                androidx.activity.result.f_2 launcher = ((BidActionKey) this.owner).launcher;
                l0_2 unit = null;
                if (launcher != null) {
                    launcher.a();
                    unit = l0_2.a;
                }
                // A null launcher here means dispose ran before the launcher was set, which is
                // reported as an error.
                if (unit != null) {
                    return;
                } else {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            case 1:
                ((OnBackCallback) this.owner).e();
                return;
            default:
                ((PredictiveBackCallback) this.owner).e();
                return;
        }
    }
}
