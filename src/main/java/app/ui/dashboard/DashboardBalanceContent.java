/*
 * Draws the dashboard's top bar. When the composer cannot skip, it builds or reuses two cached
 * click callbacks and passes them, with the current wallet balance, to AppTopBar. The drawer
 * opener is a DrawerAction cached on scope and drawerState. The second callback is a NavigateTo
 * with code 6, cached on the navigator instance.
 */
package app.ui.dashboard;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.domain.model.WalletState;

import androidx.navigation.NavHostController;

import app.navigation.NavigateTo;

import app.ui.navigation.NavigationComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top-bar balance wrapper lambda (Function2).
 */
public final class DashboardBalanceContent implements Function2 {
    public final String modifier;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final NavHostController navigator;
    /**
     * Holds a WalletState; only its balance is read, once per composition of the bar.
     */
    public final State walletState;
    public DashboardBalanceContent(String modifier, CoroutineScope scope, DrawerState drawerState, NavHostController navigator, State walletState) {
        this.modifier = modifier; this.scope = scope; this.drawerState = drawerState; this.navigator = navigator; this.walletState = walletState;
    }
    @Override public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $dirty = ((Number) p2).intValue();
        // The low two bits of the flags equal 2 when the parent reports nothing changed; only
        // then, and only if the composer allows skipping, is the body skipped. For example, flags
        // 6 give 6 & 3 = 2 and a skip, while flags 0 give 0 and a full run.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end sit behind the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1136813597, $dirty, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:127)");
            $composer.startReplaceGroup(-1008638777);
            // Bitwise OR rather than || makes both comparisons run on every pass, so the slots
            // each one reads stay aligned from pass to pass.
            boolean C0 = $composer.changedInstance(scope) | $composer.changed(drawerState);
            Object Rv0 = $composer.rememberedValue();
            Function0 onMenuClick;
            // A new opener is built on first composition, when the slot holds the Empty marker, or
            // when scope or drawerState differs; otherwise AppTopBar gets the same cached
            // instance.
            if (C0 || Rv0 == Composer.Companion.getEmpty()) {
                // kind 0 opens the drawer, unlike the drawer's own close which passes 1.
                Rv0 = new DrawerAction(scope, drawerState, 0);
                $composer.updateRememberedValue(Rv0);
                onMenuClick = (Function0) Rv0;
            } else {
                onMenuClick = (Function0) Rv0;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1008636074);
            boolean C1 = $composer.changedInstance(navigator);
            Object Rv1 = $composer.rememberedValue();
            Function0 onAddMoneyClick;
            if (C1 || Rv1 == Composer.Companion.getEmpty()) {
                Rv1 = new NavigateTo(navigator, 6);
                $composer.updateRememberedValue(Rv1);
                onAddMoneyClick = (Function0) Rv1;
            } else {
                onAddMoneyClick = (Function0) Rv1;
            }
            $composer.endReplaceGroup();
            // Reading walletState.getValue() during composition registers this lambda as a reader,
            // so a new wallet value recomposes the bar with the new balance; 0 forwards no change
            // flags.
            NavigationComponentsKt.AppTopBar(modifier, onMenuClick, onAddMoneyClick, ((WalletState) walletState.getValue()).getBalance(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
