/*
 * Feeds predictive back gestures to a Compose handler: a start builds a predictive OnBackInstance,
 * each progress event goes into its channel, a press closes the channel, and a cancel cancels it.
 * activeHandler is the state these four callbacks share, holding the current gesture's instance.
 */
package app.ui.nav;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.BackEventCompat;
import androidx.activity.compose.OnBackInstance;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class PredictiveBackCallback extends OnBackPressedCallback {
    /**
     * Null until the first start or press; each new gesture replaces it.
     */
    public OnBackInstance activeHandler;
    public final CoroutineScope scope;
    /**
     * The lambda is read when each instance is built, so a change applies from the next gesture.
     */
    public final State lambdaState;

    public PredictiveBackCallback(boolean enabled, CoroutineScope scope, State lambdaState) {
        super(enabled);
        this.scope = scope;
        this.lambdaState = lambdaState;
    }

    @Override
    public void handleOnBackCancelled() {
        OnBackInstance handler = this.activeHandler;
        if (handler != null) {
            // Leaves activeHandler set; the next start or press replaces it.
            handler.cancel();
        }
    }

    @Override
    public void handleOnBackPressed() {
        OnBackInstance handler = this.activeHandler;
        if (handler != null) {
            // A handler from a plain press, or one whose channel is already closed, is closed and
            // dropped so a fresh non-started one is built below.
            if (!handler.isPredictiveBack() || handler.getChannel().isClosedForSend()) {
                handler.cancel();
                this.activeHandler = null;
            }
        }
        if (this.activeHandler == null) {
            Function2 value = (Function2) this.lambdaState.getValue();
            // false makes isPredictiveBack report false, for a press with no gesture before it.
            this.activeHandler = new OnBackInstance(this.scope, false, value);
        }
        OnBackInstance activeHandler = this.activeHandler;
        if (activeHandler != null) {
            // Closing the channel ends the event stream, e.g. after three progress events the
            // handler sees those three and then the end.
            activeHandler.getChannel().close(null);
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        OnBackInstance activeHandler = this.activeHandler;
        if (activeHandler != null) {
            // offer does not suspend, so this callback returns straight away.
            activeHandler.getChannel().offer(backEvent);
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        OnBackInstance activeHandler = this.activeHandler;
        if (activeHandler != null) {
            // A start while a gesture is live cancels the old instance so two never run at once.
            activeHandler.cancel();
        }
        Function2 value = (Function2) this.lambdaState.getValue();
        // true marks this instance predictive, which handleOnBackPressed checks before reusing it.
        this.activeHandler = new OnBackInstance(this.scope, true, value);
    }
}
