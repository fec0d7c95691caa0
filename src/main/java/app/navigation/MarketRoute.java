/*
 * Composable content for the market destination: reads the market id and name from the back stack
 * entry's arguments and shows GameTypeSelectionScreen for that market. The game-selection callback
 * is a GameBetAction that captures the controller, id and name, and back pops the stack through
 * NavigateTo variant 4. Both callbacks are remembered in the composer and rebuilt only when their
 * inputs change.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.ui.gametype.GameTypeSelectionScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class MarketRoute implements Function4 {
    public final NavHostController controller;

    public MarketRoute(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changed = AmountFormatter.checkParameters((Number) obj4, scope, "$this$composable", backStackEntry, "backStackEntry");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-299656125, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:232)");
        }

        // Missing route arguments fall back to id 0 and the name "Market"
        BaseBundle arguments = backStackEntry.getArguments();
        // getLong also returns 0 for a missing key, so an absent bundle and an absent marketId
        // both give 0.
        long marketId = arguments != null ? arguments.getLong("marketId") : 0L;
        BaseBundle arguments1 = backStackEntry.getArguments();
        String marketName = arguments1 != null ? arguments1.getString("marketName") : null;
        if (marketName == null) {
            marketName = "Market";
        }

        composer.startReplaceGroup(-813080564);
        NavHostController controller = this.controller;
        // The non-short-circuit | makes all three changed calls run on every composition, so the
        // composer reads the same number of slots each time; with || a changed controller would
        // skip the later checks and shift the slot layout. Changing the id or the name, for
        // example market 12 to 15, rebuilds the callback.
        boolean value = composer.changedInstance(controller) | composer.changed(marketId) | composer.changed(marketName);
        Object rememberedValue = composer.rememberedValue();
        if (value || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new GameBetAction(controller, marketId, marketName);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onGameSelect = (Function1) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-813007996);
        boolean changedInstance = composer.changedInstance(controller);
        Object rememberedValue1 = composer.rememberedValue();
        if (changedInstance || rememberedValue1 == Composer.Companion.getEmpty()) {
            rememberedValue1 = new NavigateTo(controller, 4);
            composer.updateRememberedValue(rememberedValue1);
        }
        Function0 onBack = (Function0) rememberedValue1;
        composer.endReplaceGroup();

        // The screen gets the same fallback-filled name that the callback captured.
        GameTypeSelectionScreenKt.GameTypeSelectionScreen(marketName, onGameSelect, onBack, null, composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
