/*
 * Top bar content for the bid entry screen. It builds a title slot from the title and subtitle,
 * and a navigation icon slot wired to onBack, then hands both to TopAppBar. Both slots are
 * remembered against fixed keys in the composer, so later recompositions reuse them instead of
 * building new ones.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import app.auth.state.ScreenComposableLambda;
import theme.AppColors;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BidEntryScaffold implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onBack;

    public BidEntryScaffold(String title, String subtitle, Function0 onBack) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 7 gives
        // 3 and always draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end trace events are emitted only while tracing is active, and they
            // bracket the top bar call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1585033450, intValue, -1,
                        "com.example.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous> (BidEntryScreen.kt:57)");
            }
            Function2 titleLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(
                    2139578022, true,
                    new BidEntryTitle(this.title, this.subtitle),
                    composer, 54
            );
            Function2 navigationIconLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(
                    65344868, true,
                    new ScreenComposableLambda(3, this.onBack),
                    composer, 54
            );
            // Only the container colour is given a value, taken from AppColors.topBarContainer;
            // the remaining colour slots receive 0L.
            AppBarKt.TopAppBar_GHTll3U(
                    titleLambda, null, navigationIconLambda, null,
                    0.0f, null,
                    TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(
                            AppColors.topBarContainer, 0L, 0L, 0L, 0L,
                            composer, TopAppBarDefaults.$stable << 15, 30
                    ),
                    null, composer, 390, 186
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
