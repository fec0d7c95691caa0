/*
 * Fills a navigation route with FundsScreen, passing three NavigateTo callbacks built from the
 * captured controller with codes 17, 18 and 19. Each callback is remembered in its own replace
 * group and rebuilt only when a different controller instance arrives. There is no skip check, and
 * the change flags are used only for tracing.
 */
package app.ui.dashboard;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavHostController;

import app.navigation.AmountFormatter;
import app.navigation.NavigateTo;

import app.ui.funds.FundsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * NavHost route content — wallet screen (Function4).
 */
public final class WalletNavContent implements Function4 {
    /**
     * Captured controller, shared by all three callbacks and used as their cache key.
     */
    public final NavHostController navigator;
    public WalletNavContent(NavHostController navigator) { this.navigator = navigator; }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope AnimatedContentScope = (AnimatedContentScope) p1;
        androidx.navigation.NavBackStackEntry NavBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
        Composer Composer = (Composer) p3;
        // checks the receiver and the entry for null and reads the change flags
        int changed = AmountFormatter.checkedIntValue((Number) p4, AnimatedContentScope, "$this$composable", NavBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1231339084, changed, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:187)");
        Composer.startReplaceGroup(1330538246);
        boolean Cin = Composer.changedInstance(navigator);
        Object Rv0 = Composer.rememberedValue();
        Function0 onAddMoney;
        // Empty marks a slot not yet filled, so the first pass always creates the callback; later
        // passes reuse it unless the controller identity changed.
        if (Cin || Rv0 == Composer.Companion.getEmpty()) {
            Rv0 = new NavigateTo(navigator, 17);
            Composer.updateRememberedValue(Rv0);
            onAddMoney = (Function0) Rv0;
        } else {
            onAddMoney = (Function0) Rv0;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330540967);
        boolean C0 = Composer.changedInstance(navigator);
        Object Rv1 = Composer.rememberedValue();
        Function0 onWithdraw;
        if (C0 || Rv1 == Composer.Companion.getEmpty()) {
            Rv1 = new NavigateTo(navigator, 18);
            Composer.updateRememberedValue(Rv1);
            onWithdraw = (Function0) Rv1;
        } else {
            onWithdraw = (Function0) Rv1;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330543819);
        boolean C1 = Composer.changedInstance(navigator);
        Object Rv2 = Composer.rememberedValue();
        Function0 onOpenPassbook;
        if (C1 || Rv2 == Composer.Companion.getEmpty()) {
            Rv2 = new NavigateTo(navigator, 19);
            Composer.updateRememberedValue(Rv2);
            onOpenPassbook = (Function0) Rv2;
        } else {
            onOpenPassbook = (Function0) Rv2;
        }
        Composer.endReplaceGroup();
        // The first two arguments are null, and mask 3 (binary 11) marks both as omitted, so
        // FundsScreen falls back to its own defaults for them; 0 forwards no change flags.
        FundsScreenKt.FundsScreen(null, null, onAddMoney, onWithdraw, onOpenPassbook, Composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
