package app.ui.nav;

import androidx.activity.w_2;
import androidx.compose.runtime.State;

import z3.a_2;

/**
 * Back callback that reads the latest handler from State at dispatch time, so recomposition can
 * swap it without re-registering.
 */
public final class OnBackCallback extends w_2 {
    public final State onBackState;

    public OnBackCallback(boolean enabled, State onBackState) {
        super(enabled);
        this.onBackState = onBackState;
    }

    @Override
    public void b() {
        ((a_2) this.onBackState.getValue()).invoke();
    }
}
