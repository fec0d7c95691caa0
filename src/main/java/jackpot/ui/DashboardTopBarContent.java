/*
 * Builds a white top app bar for the jackpot dashboard as the body of a composable lambda. The
 * title comes from a shared static lambda in JackpotDashboardScreenComposables. Each of the two
 * captured callbacks is wrapped in its own remembered composable lambda: the first in
 * ScreenComposableLambda variant 18 and the second in TopBarActions variant 0.
 */
package jackpot.ui;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;

import app.auth.state.ScreenComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class DashboardTopBarContent implements Function2 {
    public final Function0 $onBackClick;
    public final Function0 $titleContent;

    /**
     * The first argument is stored as the title-content callback and the second as the back-click
     * callback.
     */
    public DashboardTopBarContent(Function0 function0, Function0 function02) {
        this.$titleContent = function0;
        this.$onBackClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // A mask whose low two bits equal 2, with a skipping composer, means nothing changed, so
        // the bar is not rebuilt.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1172319130, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous> (JackpotDashboardScreen.kt:48)");
            }
            // Of the bar's colors only the container is set, to white. Both wrapper lambdas are
            // remembered under fixed keys, so recomposition reuses them.
            AppBarKt.TopAppBar_GHTll3U((Function2) JackpotDashboardScreenComposables.titleLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-992025504, true, new ScreenComposableLambda(18, this.$titleContent), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(227826057, true, new TopBarActions(0, this.$onBackClick), composer, 54), 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(Color.Companion.getWhite_0d7_KjU(), 0L, 0L, 0L, 0L, composer, 6 | (TopAppBarDefaults.$stable << 15), 30), null, composer, 3462, 178);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
