/*
 * Composable content that shows the Jackpot dashboard, using the same callback caching as the
 * Starline route but with different actions. Selection goes through BetRouteAction variant 1,
 * history opens "jackpot_history" through NavigateTo 0, and back pops the stack through NavigateTo
 * 1. Each callback lives in its own replace group, so its remembered slot stays in a fixed place
 * across recompositions.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import jackpot.ui.JackpotDashboardKtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SectionRoute implements Function4 {
    public final NavHostController controller;

    public SectionRoute(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The changed value from checkParameters is used only for the trace event; the screen
        // itself is called with 0.
        int changed = AmountFormatter.checkParameters((Number) obj4, scope, "$this$composable", it, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1736599437, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:568)");
        }

        composer.startReplaceGroup(-812637850);
        NavHostController controller = this.controller;
        boolean changedInstance = composer.changedInstance(controller);
        Object rememberedValue = composer.rememberedValue();
        // A callback is rebuilt only when the controller instance changes or the slot is still
        // empty; otherwise the instance from the previous composition is reused, so the screen
        // sees stable callbacks.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new BetRouteAction(controller, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 onSelect = (Function2) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-812631659);
        boolean changedInstance1 = composer.changedInstance(controller);
        Object rememberedValue1 = composer.rememberedValue();
        if (changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
            rememberedValue1 = new NavigateTo(controller, 0);
            composer.updateRememberedValue(rememberedValue1);
        }
        Function0 onHistory = (Function0) rememberedValue1;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-812629244);
        boolean changedInstance2 = composer.changedInstance(controller);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigateTo(controller, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onBack = (Function0) rememberedValue2;
        composer.endReplaceGroup();

        JackpotDashboardKtKt.JackpotDashboardScreen(onSelect, onHistory, onBack, null, composer, 0);

        // The end call is guarded by the same check as the start call, which keeps the trace
        // events paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
