/*
 * Builds the white top app bar of the jackpot bet screen as the body of a composable lambda. The
 * captured title string is shown through a remembered JackpotBetTitle lambda. The back callback is
 * wrapped in ScreenComposableLambda variant 17. No actions lambda is passed, so the bar gets only
 * the title and the wrapped back callback.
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
import kotlin.jvm.functions.Function0;

public final class JackpotBetTopBarContent implements Function2 {
    public final Function0 $onBackClick;
    public final String $title;

    public JackpotBetTopBarContent(String str, Function0 function0) {
        this.$title = str;
        this.$onBackClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Inputs are unchanged when the low two bits equal 2, and with a skipping composer the bar
        // is left as it was.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1596216267, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous> (JackpotBetScreen.kt:106)");
            }
            // Both lambdas are remembered under fixed keys, so recomposition reuses them with
            // refreshed captures. A new title string flows into the existing JackpotBetTitle
            // lambda rather than creating a new one.
            AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(-1759431687, true, new JackpotBetTitle(this.$title), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(454951931, true, new ScreenComposableLambda(17, this.$onBackClick), composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(Color.Companion.getWhite_0d7_KjU(), 0L, 0L, 0L, 0L, composer, 6 | (TopAppBarDefaults.$stable << 15), 30), null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
