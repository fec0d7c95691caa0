/*
 * Fills a navigation route with HomeScreen, giving it six click callbacks that all act on the same
 * NavHostController. Two are BetRouteAction objects taking two arguments (codes 2 and 3), and four
 * are NavigateTo objects taking none (codes 7 to 10). Each callback is cached in its own replace
 * group keyed on the navigator instance. All six are rebuilt together when a different controller
 * arrives and are otherwise reused, keeping their identities stable for HomeScreen.
 */
package app.ui.dashboard;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavHostController;

import app.navigation.AmountFormatter;
import app.navigation.BetRouteAction;
import app.navigation.NavigateTo;

import app.home.screen.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * NavHost route content — home screen (Function4).
 */
public final class DashboardNavContent implements Function4 {
    /**
     * The only captured state; every callback below is built from it and cached against it.
     */
    public final NavHostController navigator;
    public DashboardNavContent(NavHostController navigator) { this.navigator = navigator; }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope AnimatedContentScope = (AnimatedContentScope) p1;
        androidx.navigation.NavBackStackEntry NavBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
        Composer Composer = (Composer) p3;
        // checks the receiver and the entry for null and reads the change flags
        int changed = AmountFormatter.checkedIntValue((Number) p4, AnimatedContentScope, "$this$composable", NavBackStackEntry, "it");
        // The flags read above serve only this trace call; no skip check follows, so the body runs
        // every time the route is composed.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(690821349, changed, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:161)");
        // Each start/end pair brackets exactly one remembered value, and the pairs must stay
        // balanced or the composer's slot bookkeeping breaks for everything after them.
        Composer.startReplaceGroup(1330480532);
        boolean Cin = Composer.changedInstance(navigator);
        Object Rv0 = Composer.rememberedValue();
        Function2 onBetRouteClick;
        // Empty means this slot has never been filled, as on first composition. changedInstance
        // compares by identity, so an equal but distinct controller still rebuilds the callback.
        if (Cin || Rv0 == Composer.Companion.getEmpty()) {
            Rv0 = new BetRouteAction(navigator, 2);
            Composer.updateRememberedValue(Rv0);
            onBetRouteClick = (Function2) Rv0;
        } else {
            onBetRouteClick = (Function2) Rv0;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330486731);
        boolean C0 = Composer.changedInstance(navigator);
        Object Rv1 = Composer.rememberedValue();
        Function2 onTabBetRouteClick;
        if (C0 || Rv1 == Composer.Companion.getEmpty()) {
            // Same rule as above; only the code differs, 3 instead of 2, so the two route
            // callbacks are separate objects in separate slots.
            Rv1 = new BetRouteAction(navigator, 3);
            Composer.updateRememberedValue(Rv1);
            onTabBetRouteClick = (Function2) Rv1;
        } else {
            onTabBetRouteClick = (Function2) Rv1;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330494534);
        boolean C1 = Composer.changedInstance(navigator);
        Object Rv2 = Composer.rememberedValue();
        Function0 onWalletClick;
        if (C1 || Rv2 == Composer.Companion.getEmpty()) {
            Rv2 = new NavigateTo(navigator, 7);
            Composer.updateRememberedValue(Rv2);
            onWalletClick = (Function0) Rv2;
        } else {
            onWalletClick = (Function0) Rv2;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330497255);
        boolean C2 = Composer.changedInstance(navigator);
        Object Rv3 = Composer.rememberedValue();
        Function0 onBidsClick;
        if (C2 || Rv3 == Composer.Companion.getEmpty()) {
            Rv3 = new NavigateTo(navigator, 8);
            Composer.updateRememberedValue(Rv3);
            onBidsClick = (Function0) Rv3;
        } else {
            onBidsClick = (Function0) Rv3;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330500017);
        boolean C3 = Composer.changedInstance(navigator);
        Object Rv4 = Composer.rememberedValue();
        Function0 onMoreBidsClick;
        if (C3 || Rv4 == Composer.Companion.getEmpty()) {
            Rv4 = new NavigateTo(navigator, 9);
            Composer.updateRememberedValue(Rv4);
            onMoreBidsClick = (Function0) Rv4;
        } else {
            onMoreBidsClick = (Function0) Rv4;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330503056);
        boolean C4 = Composer.changedInstance(navigator);
        Object Rv5 = Composer.rememberedValue();
        Function0 onFundsClick;
        if (C4 || Rv5 == Composer.Companion.getEmpty()) {
            Rv5 = new NavigateTo(navigator, 10);
            Composer.updateRememberedValue(Rv5);
            onFundsClick = (Function0) Rv5;
        } else {
            onFundsClick = (Function0) Rv5;
        }
        Composer.endReplaceGroup();
        // The seventh argument is null, and 0 forwards no change flags to HomeScreen.
        HomeScreenKt.HomeScreen(onBetRouteClick, onTabBetRouteClick, onWalletClick, onBidsClick, onMoreBidsClick, onFundsClick, null, Composer, 0);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
