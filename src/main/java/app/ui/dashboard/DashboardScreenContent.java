/*
 * Builds the navigation drawer. When the composer cannot skip, it reads the title and subtitle
 * states and caches four callbacks in separate replace groups. It hands them to AppDrawer with the
 * two controllers and the How to Play address. The callbacks are a ScreenListBuilder, an
 * IntStateUpdater with code 7, a DrawerAction that closes the drawer and a ContactActionHandler
 * with code 3. Each cache is rebuilt only when one of its own inputs changes.
 */
package app.ui.dashboard;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;

import app.auth.state.ContactActionHandler;

import dashboard.DashboardUiState;

import androidx.navigation.NavHostController;

import app.callbacks.IntStateUpdater;

import app.ui.navigation.NavigationComponentsKt;
import app.ui.navigation.ScreenListBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Drawer content lambda (Function2).
 */
public final class DashboardScreenContent implements Function2 {
    public final String title;
    public final NavHostController onBack;
    public final NavHostController onNavigate;
    public final DashboardViewModel viewModel;
    public final Context context;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    /**
     * userState holds a DashboardUiState; titleState and subtitleState hold Strings that may be
     * null.
     */
    public final State userState, titleState, subtitleState;
    public DashboardScreenContent(String title, NavHostController onBack, NavHostController onNavigate, DashboardViewModel viewModel, Context context, CoroutineScope scope, DrawerState drawerState, State userState, State titleState, State subtitleState) {
        this.title = title; this.onBack = onBack; this.onNavigate = onNavigate; this.viewModel = viewModel; this.context = context; this.scope = scope; this.drawerState = drawerState; this.userState = userState; this.titleState = titleState; this.subtitleState = subtitleState;
    }
    @Override public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Flags whose low two bits are 2 on a skipping composer jump to the group end and leave
        // the drawer as it was; any other value, such as 0 on first composition, runs the body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1509237908, $changed, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:74)");
            String Tl = (String) titleState.getValue();
            // Null values become empty strings so AppDrawer always gets non-null text; a null
            // title yields "".
            if (Tl == null) Tl = "";
            String Ts = (String) subtitleState.getValue();
            if (Ts == null) Ts = "";
            $composer.startReplaceGroup(1429681436);
            // The three checks are joined with | so each runs on every pass, keeping the slots
            // they read aligned; with ||, a true first check would skip the later reads.
            boolean Cin = $composer.changedInstance(viewModel) | $composer.changedInstance(onNavigate) | $composer.changedInstance(context);
            Object Rv0 = $composer.rememberedValue();
            Function1 onItemClick;
            if (Cin || Rv0 == Composer.Companion.getEmpty()) {
                // Rebuilt if the view model, the navigating controller or the context is a
                // different instance from the last pass.
                Rv0 = new ScreenListBuilder(2, viewModel, context, onNavigate);
                $composer.updateRememberedValue(Rv0);
                onItemClick = (Function1) Rv0;
            } else {
                onItemClick = (Function1) Rv0;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1429720421);
            boolean C0 = $composer.changedInstance(context);
            Object Rv1 = $composer.rememberedValue();
            Function1 onBannerClick;
            if (C0 || Rv1 == Composer.Companion.getEmpty()) {
                // Keyed on the context alone; the code 7 is fixed.
                Rv1 = new IntStateUpdater(context, 7);
                $composer.updateRememberedValue(Rv1);
                onBannerClick = (Function1) Rv1;
            } else {
                onBannerClick = (Function1) Rv1;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1429725485);
            // drawerState is compared with changed rather than changedInstance, so an equal state
            // keeps the cached closer.
            boolean C1 = $composer.changedInstance(scope) | $composer.changed(drawerState);
            Object Rv2 = $composer.rememberedValue();
            Function0 onMenuClick;
            if (C1 || Rv2 == Composer.Companion.getEmpty()) {
                Rv2 = new DrawerAction(scope, drawerState, 1);
                $composer.updateRememberedValue(Rv2);
                onMenuClick = (Function0) Rv2;
            } else {
                onMenuClick = (Function0) Rv2;
            }
            $composer.endReplaceGroup();
            // Reading the state value here subscribes this lambda to dashboard updates, so a new
            // How to Play address recomposes the drawer.
            String howToPlayUrl = ((DashboardUiState) userState.getValue()).videoUrl;
            $composer.startReplaceGroup(1429731588);
            // Keyed on the State holder by equality and on the context by identity, not on the
            // holder's current value, so a new dashboard value alone keeps the cached handler.
            boolean C2 = $composer.changed(userState) | $composer.changedInstance(context);
            Object Rv3 = $composer.rememberedValue();
            Function0 onContactUs;
            if (C2 || Rv3 == Composer.Companion.getEmpty()) {
                Rv3 = new ContactActionHandler(3, context, userState);
                $composer.updateRememberedValue(Rv3);
                onContactUs = (Function0) Rv3;
            } else {
                onContactUs = (Function0) Rv3;
            }
            $composer.endReplaceGroup();
            // Title follows the two state strings, and onBack precedes onNavigate; 0 forwards no
            // change flags.
            NavigationComponentsKt.AppDrawer(Tl, Ts, title, onBack, onNavigate, onItemClick, onBannerClick, onMenuClick, howToPlayUrl, onContactUs, $composer, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
