/*
 * Fills a navigation route with MyBidsScreen, supplying six NavigateTo callbacks built from one
 * NavHostController with codes 11 to 16. Each is remembered in its own replace group keyed on the
 * controller's identity. Swapping the controller rebuilds all six, while recompositions with the
 * same controller reuse the cached objects. The route's change flags only feed tracing, and there
 * is no skip check.
 */
package app.ui.dashboard;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavHostController;

import app.navigation.AmountFormatter;
import app.navigation.NavigateTo;

import app.ui.bids.BidsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * NavHost route content — bids screen (Function4).
 */
public final class GameNavContent implements Function4 {
    /**
     * Captured controller; it is both the cache key and the target of every callback.
     */
    public final NavHostController navigator;
    public GameNavContent(NavHostController navigator) { this.navigator = navigator; }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope AnimatedContentScope = (AnimatedContentScope) p1;
        androidx.navigation.NavBackStackEntry NavBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
        Composer Composer = (Composer) p3;
        // checks the receiver and the entry for null and reads the change flags
        int changed = AmountFormatter.checkedIntValue((Number) p4, AnimatedContentScope, "$this$composable", NavBackStackEntry, "it");
        // Tracing is optional; the matching traceEventEnd below sits behind the same check, so the
        // pair stays balanced.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-277761394, changed, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:176)");
        // Start and end calls must stay paired one to one; an unbalanced group breaks the
        // composer's slot bookkeeping for the rest of this route.
        Composer.startReplaceGroup(1330509802);
        boolean Cin = Composer.changedInstance(navigator);
        Object Rv0 = Composer.rememberedValue();
        Function0 onOpenBids;
        // On first composition the slot holds Empty and the callback is created; afterwards it is
        // recreated only if changedInstance sees a different controller object.
        if (Cin || Rv0 == Composer.Companion.getEmpty()) {
            Rv0 = new NavigateTo(navigator, 11);
            Composer.updateRememberedValue(Rv0);
            onOpenBids = (Function0) Rv0;
        } else {
            onOpenBids = (Function0) Rv0;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330512874);
        boolean C0 = Composer.changedInstance(navigator);
        Object Rv1 = Composer.rememberedValue();
        Function0 onViewLedger;
        if (C0 || Rv1 == Composer.Companion.getEmpty()) {
            // This NavigateTo differs from its neighbours only in its code, here 12; the
            // controller argument is the same.
            Rv1 = new NavigateTo(navigator, 12);
            Composer.updateRememberedValue(Rv1);
            onViewLedger = (Function0) Rv1;
        } else {
            onViewLedger = (Function0) Rv1;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330516111);
        boolean C1 = Composer.changedInstance(navigator);
        Object Rv2 = Composer.rememberedValue();
        Function0 onViewBids;
        if (C1 || Rv2 == Composer.Companion.getEmpty()) {
            Rv2 = new NavigateTo(navigator, 13);
            Composer.updateRememberedValue(Rv2);
            onViewBids = (Function0) Rv2;
        } else {
            onViewBids = (Function0) Rv2;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330519407);
        boolean C2 = Composer.changedInstance(navigator);
        Object Rv3 = Composer.rememberedValue();
        Function0 onOpenPassbook;
        if (C2 || Rv3 == Composer.Companion.getEmpty()) {
            Rv3 = new NavigateTo(navigator, 14);
            Composer.updateRememberedValue(Rv3);
            onOpenPassbook = (Function0) Rv3;
        } else {
            onOpenPassbook = (Function0) Rv3;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330524142);
        boolean C3 = Composer.changedInstance(navigator);
        Object Rv4 = Composer.rememberedValue();
        Function0 onAddMoneyFromWallet;
        if (C3 || Rv4 == Composer.Companion.getEmpty()) {
            // Code 15 follows the run from 11; each group holds one code, so a changed code needs
            // only its own group touched.
            Rv4 = new NavigateTo(navigator, 15);
            Composer.updateRememberedValue(Rv4);
            onAddMoneyFromWallet = (Function0) Rv4;
        } else {
            onAddMoneyFromWallet = (Function0) Rv4;
        }
        Composer.endReplaceGroup();
        Composer.startReplaceGroup(1330527374);
        boolean C4 = Composer.changedInstance(navigator);
        Object Rv5 = Composer.rememberedValue();
        Function0 onWithdrawFromWallet;
        if (C4 || Rv5 == Composer.Companion.getEmpty()) {
            Rv5 = new NavigateTo(navigator, 16);
            Composer.updateRememberedValue(Rv5);
            onWithdrawFromWallet = (Function0) Rv5;
        } else {
            onWithdrawFromWallet = (Function0) Rv5;
        }
        Composer.endReplaceGroup();
        // The codes 11 through 16 land on the six callback parameters in order; 0 forwards no
        // change flags.
        BidsComponents.MyBidsScreen(onOpenBids, onViewLedger, onViewBids, onOpenPassbook, onAddMoneyFromWallet, onWithdrawFromWallet, Composer, 0);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
