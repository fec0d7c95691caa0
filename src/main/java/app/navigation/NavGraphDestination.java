package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The destination body shared by the numbered routes of the root graph: "destination" picks the screen
 * (NavGraphScreen), which reads its route arguments from the back-stack entry.
 */
public final class NavGraphDestination implements Function4 {
    public final NavHostController controller;
    public final int destination;

    public NavGraphDestination(NavHostController controller, int destination) {
        this.controller = controller;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavGraphScreenKt.NavGraphScreen(controller, destination, (NavBackStackEntry) entry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
