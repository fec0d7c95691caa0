/*
 * Back-press callback that reads the current lambda from Compose State on every press and calls
 * it.
 */
package app.ui.nav;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class OnBackCallback extends OnBackPressedCallback {
    public final State onBackState;

    public OnBackCallback(boolean enabled, State onBackState) {
        super(enabled);
        // Holding State rather than the lambda lets the action change without registering the
        // callback again.
        this.onBackState = onBackState;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) this.onBackState.getValue()).invoke();
    }
}
