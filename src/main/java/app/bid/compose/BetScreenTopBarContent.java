/*
 * Supplies the top bar content for two bet screens as one composable Function2 that takes a
 * Composer and an int of change flags. Each instance is built with a title, a no-argument callback
 * and a selector, and invoke picks the bar from the selector and returns Unit. Selector 0 passes
 * the title with a suffix, plus the callback, to MatkaTopBar. Any other selector builds a
 * TopAppBar whose title and actions slots are remembered composable lambdas that capture the title
 * and the callback.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.bid.compose.ComposableActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.starline.bet.StarlineTitleContent;

import theme.AppColors;

public final class BetScreenTopBarContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the full sangam bar, and every other value gives the
     * starline bar.
     */
    public final int $r8$classId;
    public final String $title;
    /**
     * In case 0 this is passed to MatkaTopBar as is; in the default case ComposableActions wraps
     * it with selector 22 and it becomes the bar's actions slot.
     */
    public final Function0 $content;

    public BetScreenTopBarContent(String str, Function0 function0, int i) {
        this.$r8$classId = i;
        this.$title = str;
        this.$content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The class id selects the full sangam or the starline top bar.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // Skip rule: when the low two bits of the flags equal 2 and the composer reports
                // skipping, the body is not run and skipToGroupEnd is called instead; otherwise
                // the bar is emitted.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1992590566, i, -1, "com.dorvatec.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous> (FullSangamBetScreen.kt:182)");
                    }
                    // A title of "Day" is shown as "Day ( Full Sangam )", with spaces inside the
                    // parentheses.
                    BetScreenComponents2Kt.MatkaTopBar(this.$title + " ( Full Sangam )", this.$content, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(287702501, i, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous> (StarlineBetScreen.kt:171)");
                    }
                    // The title and actions lambdas are remembered under fixed keys, so
                    // recomposition reuses them. Only the first colour is set, to
                    // AppColors.headerColor; the other four are passed as 0L.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(-702938199, true, new StarlineTitleContent(this.$title), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1867186859, true, new ComposableActions(22, this.$content), composer, 54), null, 0.0F, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.headerColor, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
