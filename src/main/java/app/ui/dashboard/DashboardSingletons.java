package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds shared composable lambdas so the route content is created once and reused across
 * compositions.
 */
public final class DashboardSingletons {

    public static final DashboardSingletons INSTANCE = new DashboardSingletons();

    // ComposableLambda instance for a navigation route's content
    // (arity-4 block: AnimatedContentScope, NavBackStackEntry, Composer, Int)
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-161594325,
            false, DashboardLambda1.INSTANCE);
}
