/*
 * Composable content for a navigation destination that shows the Starline dashboard. On each
 * composition it caches three callbacks bound to the shared NavHostController in the composer's
 * remembered slots, then hands them to StarlineDashboardScreen. Item selection goes through
 * BetRouteAction variant 0, the history callback opens "starline_history" through NavigateAction
 * 26, and back pops the stack through NavigateAction 27.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.starline.bet.ServerTimeHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class HistoryRoute implements Function4 {
    public final NavHostController controller;

    public HistoryRoute(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The four arguments arrive untyped in the order scope, back stack entry, composer and
        // changed value; the value from checkParameters is used only for tracing, since the screen
        // is called with 0.
        int changed = AmountFormatter.checkParameters((Number) obj4, scope, "$this$composable", it, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2023757221, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:533)");
        }

        // Each replace group holds one remembered callback; a new one is built only when the
        // controller instance differs from the last composition or the slot is still empty, so
        // recompositions reuse the same object.
        composer.startReplaceGroup(-812682305);
        NavHostController controller = this.controller;
        boolean changedInstance = composer.changedInstance(controller);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new BetRouteAction(controller, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 onSelect = (Function2) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-812676330);
        boolean changedInstance1 = composer.changedInstance(controller);
        Object rememberedValue1 = composer.rememberedValue();
        if (changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
            rememberedValue1 = new NavigateAction(controller, 26);
            composer.updateRememberedValue(rememberedValue1);
        }
        Function0 onHistory = (Function0) rememberedValue1;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-812673884);
        boolean changedInstance2 = composer.changedInstance(controller);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigateAction(controller, 27);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onBack = (Function0) rememberedValue2;
        composer.endReplaceGroup();

        ServerTimeHolder.StarlineDashboardScreen(onSelect, onHistory, onBack, null, composer, 0);

        // The end call is guarded by the same check as the start call, so the two trace events
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
