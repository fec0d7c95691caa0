/*
 * Composable body that lays out the dashboard as a Scaffold. It hands its captured title,
 * coroutine scope, drawer state, drawer value and two navigation controllers to three child
 * lambdas. The Compose runtime calls invoke with a Composer and change flags. When nothing has
 * changed it skips; otherwise it wraps the Scaffold call in optional trace events.
 */
package app.ui.dashboard;

import androidx.compose.material3.DrawerState;
import com.dorvatec.sattamatka.compat.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.bid.compose.ScreenLambda;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardScreenContent2 implements Function2 {
    public final CoroutineScope $coroutineScope;
    public final DrawerState $drawerState;
    public final State $drawerValue;
    public final NavHostController $onLogout;
    public final NavHostController $onOpenMenu;
    public final String $title;
    public final String $username;

    /**
     * The first controller argument is stored as $onOpenMenu and the second as $onLogout. Both are
     * used by the child lambdas built in invoke.
     */
    public DashboardScreenContent2(String str, CoroutineScope coroutineScope, DrawerState drawerState, NavHostController contextHolder, State state, String str2, NavHostController contextHolder2) {
        this.$title = str;
        this.$coroutineScope = coroutineScope;
        this.$drawerState = drawerState;
        this.$onOpenMenu = contextHolder;
        this.$drawerValue = state;
        this.$username = str2;
        this.$onLogout = contextHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer is skipping, the inputs are
        // unchanged, so the whole group is skipped and nothing is rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2046083239, intValue, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:125)");
        }
        // The first lambda slot is DashboardBalanceContent, the second is ScreenLambda with the
        // username and $onLogout, and the Function3 slot is DrawerItem. Each is remembered under
        // its own fixed key, so recomposition reuses the same lambda instance.
        ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1136813597, true, new DashboardBalanceContent(this.$title, this.$coroutineScope, this.$drawerState, this.$onOpenMenu, this.$drawerValue), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1785041054, true, new ScreenLambda(2, this.$username, this.$onLogout), composer, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-563700120, true, new DrawerItem(this.$onLogout, this.$onOpenMenu), composer, 54), composer, 805306800, 505);
        // Ends the trace only when tracing is on, which matches the conditional start above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
