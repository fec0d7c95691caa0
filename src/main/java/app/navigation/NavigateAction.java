/*
 * Single no-argument navigation callback whose behaviour is picked by an integer id fixed at
 * construction, so one class serves many route screens. Most ids, including any id outside 0 to
 * 28, just pop the back stack. Three ids differ: 6 moves from the notification step to "auth", 10
 * opens "dashboard" with a builder from UiLambdaDispatcher, and 26 opens "starline_history".
 */
package app.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import app.util.UiLambdaDispatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int actionId;
    public final NavHostController controller;

    /**
     * Callers pick the id; for example the notification route passes 6, and the Starline dashboard
     * route passes 26 for history and 27 for back.
     */
    public NavigateAction(NavHostController controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The id is read on every invoke, but it is final, so a given instance always performs the
        // same action.
        switch (actionId) {
            case 0:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 1:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 2:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 3:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 4:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 5:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 6:
                // The notification step leaves the back stack, so Back from "auth" returns to
                // the language step instead of the already answered prompt.
                controller.navigate("auth", new NavOptions.Builder().setPopUpTo("notification", true).build());
                return Unit.INSTANCE;
            case 7:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 8:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 9:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 10:
                {
                    // The UiLambdaDispatcher built with 15 is passed as the second argument to
                    // navigate for "dashboard"; which options it applies is decided inside that
                    // class.
                    UiLambdaDispatcher builder = new UiLambdaDispatcher(15);
                    controller.navigate("dashboard", builder);
                    return Unit.INSTANCE;
                }
            case 11:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 12:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 13:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 14:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 15:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 16:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 17:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 18:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 19:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 20:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 21:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 22:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 23:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 24:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 25:
                controller.popBackStack();
                return Unit.INSTANCE;
            // Pushes the history screen on top of the current one, so a later pop, such as id 27,
            // returns here.
            case 26:
                controller.navigate("starline_history");
                return Unit.INSTANCE;
            case 27:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 28:
                controller.popBackStack();
                return Unit.INSTANCE;
            // Unknown ids fall back to popping, so an id that a caller passes without a matching
            // case still acts as Back instead of failing.
            default:
                controller.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
