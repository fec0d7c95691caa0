package app.dialog;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The body of a composable destination. navigation-compose keeps it module-internal (no public
 * getter), so it is read here through its JVM accessor.
 */
final class DestinationContent {
    private DestinationContent() {
    }

    static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> of(NavDestination destination) {
        return ((ComposeNavigator.Destination) destination).getContent$navigation_compose_release();
    }
}
