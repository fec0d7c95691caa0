/*
 * Composable body of a bet screen's top bar. It wraps the stored title in `DpMotorHeaderTitle` and
 * `$onBack` in `ScreenComposableLambda` variant 4. Both are remembered as composable lambdas so
 * they stay the same instances across recompositions. It then draws `TopAppBar` with an
 * `AppColors.primary` container and white title and navigation-icon colours.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;
import app.auth.state.ScreenComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class BetTopBarContent implements Function2 {
    public final String $title;
    public final Function0 $onBack;

    public BetTopBarContent(String str, Function0 function0) {
        this.$title = str;
        this.$onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips redrawing when the changed flags report no change (low two bits equal 2) and the
        // composer allows skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(497244048, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:87)");
            }
            // `rememberComposableLambda` returns the same lambda object on each recomposition and
            // only updates what it captured. The top bar's title slot therefore does not see a new
            // lambda each time.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(49645900, true, new DpMotorHeaderTitle(this.$title), composer, 54);
            ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1945656822, true, new ScreenComposableLambda(4, this.$onBack), composer, 54);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            long j10 = AppColors.primary;
            Color.Companion companion = Color.Companion;
            long white_0d7KjU = companion.getWhite_0d7_KjU();
            // The colour mask 18 leaves the second and fifth colour arguments (the two `0L`
            // values) to defaults. The bar's mask 186 leaves all but title, navigation icon and
            // colours to defaults.
            AppBarKt.TopAppBar_GHTll3U((Function2) rememberComposableLambda, null, (Function2) rememberComposableLambda2, null, 0.0f, null, topAppBarDefaults.topAppBarColors_zjMxDiM(j10, 0L, companion.getWhite_0d7_KjU(), white_0d7KjU, 0L, composer, TopAppBarDefaults.$stable << 15 | 0xd80, 18), null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
