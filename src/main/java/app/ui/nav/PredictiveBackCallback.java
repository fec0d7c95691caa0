package app.ui.nav;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.BackEventCompat;
import androidx.activity.u_2;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/**
 * Back callback that keeps one active handler per gesture, built from the current lambda in
 * lambdaState.
 */
public final class PredictiveBackCallback extends OnBackPressedCallback {
    public u_2 activeHandler;
    public final CoroutineScope scope;
    public final State lambdaState;

    public PredictiveBackCallback(boolean enabled, CoroutineScope scope, State lambdaState) {
        super(enabled);
        this.scope = scope;
        this.lambdaState = lambdaState;
    }

    @Override
    public void handleOnBackCancelled() {
        // A cancelled gesture tears down the running handler but keeps the reference; the next
        // start replaces it.
        u_2 handler = this.activeHandler;
        if (handler != null) {
            handler.a();
        }
    }

    @Override
    public void handleOnBackPressed() {
        u_2 handler = this.activeHandler;
        if (handler != null) {
            // A handler that has not yet finished is closed and dropped so a fresh non-started one
            // is built below.
            if (!handler.a) {
                handler.a();
                this.activeHandler = null;
            }
        }
        if (this.activeHandler == null) {
            Function2 value = (Function2) this.lambdaState.getValue();
            // The false flag marks this handler as created by a plain back press rather than a
            // gesture start.
            this.activeHandler = new u_2(this.scope, false, value);
        }
        u_2 activeHandler = this.activeHandler;
        if (activeHandler != null) {
            // Completes the handler's channel so the collecting lambda sees the end of the
            // gesture.
            l1.b_2.q((N3.f_2) activeHandler.b);
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        u_2 activeHandler = this.activeHandler;
        if (activeHandler != null) {
            ((N3.f_2) activeHandler.b).f(backEvent);
            N3.n_2 sendResult = N3.p.b;
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        u_2 activeHandler = this.activeHandler;
        if (activeHandler != null) {
            // A new gesture always closes any earlier handler before starting its own with the
            // started flag set.
            activeHandler.a();
        }
        Function2 value = (Function2) this.lambdaState.getValue();
        this.activeHandler = new u_2(this.scope, true, value);
    }
}
