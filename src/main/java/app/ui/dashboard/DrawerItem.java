package app.ui.dashboard;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.ui.navigation.NavHostLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content of the dashboard: the inner NavHost of the bottom-bar pages (home, bids,
 * passbook, funds, support), inside the scaffold's padding and starting at home. The pages
 * navigate the root controller, so the graph is built with it.
 */
public final class DrawerItem implements Function3 {
    public final NavHostController innerNavController;
    public final NavHostController rootNavController;

    public DrawerItem(NavHostController innerNavController, NavHostController rootNavController) {
        this.innerNavController = innerNavController;
        this.rootNavController = rootNavController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues innerPadding = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Skips only when the padding is unchanged and the composer allows skipping.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-563700120, dirty, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:150)");
        }
        // The graph builder is remembered, so the inner graph is built once per root controller
        // and not again on every recomposition.
        composer.startReplaceGroup(1330475201);
        boolean changedInstance = composer.changedInstance(rootNavController);
        Object builder = composer.rememberedValue();
        if (changedInstance || builder == Composer.Companion.getEmpty()) {
            builder = new NavHostLambda(rootNavController, 3);
            composer.updateRememberedValue(builder);
        }
        composer.endReplaceGroup();
        // 1016 leaves contentAlignment, route, the four transitions and the size transform at
        // their defaults.
        NavHostKt.NavHost(innerNavController, "home", PaddingKt.padding(Modifier.Companion, innerPadding), null, null, null, null, null, null, null, (Function1) builder, composer, 0, 0, 1016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
