/*
 * Holds two shared composable lambdas for the jackpot history top bar: a bold white "Jackpot
 * History" title and a white back-arrow icon. Each lambda is created once, when the class loads,
 * around a stateless singleton body. Every screen that uses them gets the same instance, so
 * Compose can skip them when nothing around them changes.
 */
package jackpot.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import com.dorvatec.sattamatka.compat.material3.IconKt;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JackpotComposables {

    /**
     * This is a singleton holder: all members are static, so the instance carries no state.
     */
    public static final JackpotComposables INSTANCE = new JackpotComposables();

    /**
     * The lambda is created without tracking because its body captures nothing and never needs its
     * block swapped.
     */
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(733332484, false, JackpotHistoryTitle.INSTANCE);

    public static final ComposableLambda iconButtonContent = ComposableLambdaKt.composableLambdaInstance(640324003, false, JackpotBackIcon.INSTANCE);

    /**
     * Draws the auto-mirrored back arrow, which flips in right-to-left layouts. It is tinted white
     * and uses "Back" as its content description for accessibility services.
     */
    public static final class JackpotBackIcon implements Function2 {

        public static final JackpotBackIcon INSTANCE = new JackpotBackIcon();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int iIntValue = ((Number) obj2).intValue();
            // The body has no inputs that could change, so it skips drawing whenever the low two
            // bits of the mask are 2 and the composer is skipping.
            if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(640324003, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.ComposableSingletons$JackpotHistoryScreenKt.lambda-2.<anonymous> (JackpotHistoryScreen.kt:37)");
                }
                IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the fixed title text in bold white with no modifier.
     */
    public static final class JackpotHistoryTitle implements Function2 {

        public static final JackpotHistoryTitle INSTANCE = new JackpotHistoryTitle();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int iIntValue = ((Number) obj2).intValue();
            if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(733332484, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.ComposableSingletons$JackpotHistoryScreenKt.lambda-1.<anonymous> (JackpotHistoryScreen.kt:34)");
                }
                TextKt.Text__4IGK_g("Jackpot History", null, Color.Companion.getWhite_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
