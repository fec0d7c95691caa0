/*
 * Serves as the body of a Compose navigation destination: invoke receives the animated content
 * scope, the back-stack entry, the composer and the change flags. It shows SessionScreen with the
 * controller and token manager it was built with, wrapped in composition trace events while
 * tracing is on.
 */
package navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.navigation.AmountFormatter;
import app.ui.session.SessionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import session.TokenManager;

/**
 * The destination body for the splash route: the session screen, which decides where the app
 * starts.
 */
public final class SplashRoute implements Function4 {
    public final TokenManager tokenManager;
    public final NavHostController controller;

    public SplashRoute(TokenManager tokenManager, NavHostController controller) {
        this.tokenManager = tokenManager;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments arrive untyped in this fixed order, and a different order would fail
        // these casts.
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The int it returns is the change mask handed to the trace event below.
        int changed = AmountFormatter.checkParameters((Number) obj4, scope, "$this$composable", it, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1425391368, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:188)");
        }

        // Passing 0 as the change flags tells SessionScreen nothing about which of its arguments
        // changed.
        SessionScreenKt.SessionScreen(this.controller, this.tokenManager, composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
