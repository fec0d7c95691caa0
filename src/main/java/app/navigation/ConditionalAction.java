/*
 * Runs one of three deferred actions chosen by actionId, each gated by condition, and always
 * returns Unit so it fits a no-argument callback slot. Id 0 chooses between going back and opening
 * the notification route, id 1 requests focus, and any other id runs the wrapped callback.
 */
package app.navigation;

import androidx.compose.ui.focus.FocusRequester;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The meaning of target depends on actionId: a NavHostController for 0, a FocusRequester for 1, and a
 * Function0 for every other id.
 */
public final class ConditionalAction implements Function0 {
    public final int actionId;
    public final boolean condition;
    public final Object target;

    public ConditionalAction(int actionId, boolean condition, Object target) {
        this.actionId = actionId;
        this.condition = condition;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    // Id 0 is the only branch that acts either way: true pops the back stack and
                    // false navigates to "notification".
                    boolean condition = this.condition;
                    NavHostController controller = (NavHostController) this.target;
                    if (condition) {
                        controller.popBackStack();
                    } else {
                        controller.navigate("notification");
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FocusRequester focusRequester = (FocusRequester) this.target;
                    if (condition) {
                        // Any exception from requestFocus is swallowed, so a focus request that
                        // fails still returns Unit to the caller.
                        try {
                            focusRequester.requestFocus();
                        } catch (Exception ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                if (condition) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
