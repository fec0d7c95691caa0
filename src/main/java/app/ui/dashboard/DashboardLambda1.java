/*
 * Route content for a navigation destination that ignores its route arguments and shows
 * SupportScreen. It holds no state, so one shared INSTANCE serves every call. DashboardSingletons
 * wraps it in a ComposableLambda under the same key it traces with, -161594325.
 */
package app.ui.dashboard;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.navigation.AmountFormatter;
import app.support.SupportScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Stateless Function4 — support screen.
 */
public final class DashboardLambda1 implements Function4 {
    public static final DashboardLambda1 INSTANCE = new DashboardLambda1();

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope AnimatedContentScope = (AnimatedContentScope) p1;
        androidx.navigation.NavBackStackEntry NavBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
        Composer Composer = (Composer) p3;
        // checks the receiver and the entry for null and reads the change flags
        int changed = AmountFormatter.checkedIntValue((Number) p4, AnimatedContentScope, "$this$composable", NavBackStackEntry, "it");
        // The flags feed only the trace; there is no skip check, so SupportScreen is called on
        // each invocation.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-161594325, changed, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.ComposableSingletons$DashboardScreenKt.lambda-1.<anonymous> (DashboardScreen.kt:193)");
        // null with default mask 1 leaves the first parameter to SupportScreen's own default; 0
        // forwards no change flags.
        SupportScreenKt.SupportScreen(null, Composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
