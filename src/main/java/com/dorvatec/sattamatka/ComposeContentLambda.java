/*
 * Composable content lambda that switches on a fixed kind to render one of five bodies for a
 * captured target: the themed main activity content, a tinted icon, a DP Motor digit summary, a
 * bid summary text, or a chart refresh text button. Each body first checks whether it may skip,
 * wraps its work in optional trace events, and returns Unit. The caller must pair each kind with
 * the target type its branch casts to, or invoke throws ClassCastException.
 */
package com.dorvatec.sattamatka;

import androidx.compose.material3.ButtonKt;
import com.dorvatec.sattamatka.compat.material3.IconKt;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.bid.compose.BidSummaryText;

import chartscreen.ChartComposableSingletons;
import chartscreen.ChartRefreshLambda;

import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 3 pick specific bodies, and any other value falls
     * to the chart button.
     */
    public final int kind;

    /**
     * The target is cast per kind: MainActivity for 0, ImageVector for 1, DpMotorState for 2,
     * BidSummaryText for 3, and ChartViewModel otherwise.
     */
    public final Object target;

    public ComposeContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind renders a different composable for the captured target.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits equal 2 and the composer allows skipping, the body is
                // skipped and the composer jumps to the group end, keeping the previous output.
                // For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 7 gives 3
                // and recomposes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end run only while tracing is active, and each start is
                    // matched by the end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1777924295, changed, -1, "com.dorvatec.sattamatka.MainActivity.onCreate.<anonymous> (MainActivity.kt:95)");
                    }
                    // The content lambda built around the MainActivity target is remembered under
                    // its key, so recompositions reuse it instead of building a new one. AppTheme
                    // wraps it.
                    theme.ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1316680108, true, new BetMessage((MainActivity) this.target), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-949220571, changed2, -1, "com.dorvatec.sattamatka.ui.components.AppTextField.<anonymous>.<anonymous> (AppComponents.kt:188)");
                    }
                    // The tint comes from the shared theme colour, not from the caller; the
                    // ImageVector target supplies only the shape.
                    long tint = theme.AppColors.iconTint;
                    IconKt.Icon_ww6aTOc((ImageVector) this.target, null, null, tint, composer2, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1895147526, changed3, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DpMotorBetScreen.kt:156)");
                    }
                    // toSet keeps the distinct characters of the digit input, so repeated digits
                    // count once; "1233" gives 3.
                    int size = kotlin.text.StringsKt.toSet(((com.dorvatec.sattamatka.ui.screens.bid.DpMotorState) this.target).getDigitInput()).size();
                    // Each unique digit is shown as nine pannas. Input "1233" yields "3 unique
                    // digit(s) = 27 pannas", and an empty input yields "0 unique digit(s) = 0
                    // pannas".
                    TextKt.Text__4IGK_g(size + " unique digit(s) = " + (size * 9) + " pannas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1233657009, changed4, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:324)");
                    }
                    // Shows the bid summary's precomputed text unchanged.
                    TextKt.Text__4IGK_g(((BidSummaryText) this.target).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Also taken for any kind outside 0 to 3, including negative values.
            default:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1115938597, changed5, -1, "com.dorvatec.sattamatka.ui.screens.chart.ChartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChartScreen.kt:225)");
                    }
                    // The replace group scopes the remembered click handler and must be closed by
                    // endReplaceGroup before the button call.
                    composer5.startReplaceGroup(-1706275476);
                    ChartViewModel viewModel = (ChartViewModel) this.target;
                    boolean changedInstance = composer5.changedInstance(viewModel);
                    Object remembered = composer5.rememberedValue();
                    // The handler is rebuilt when the view model instance differs from the last
                    // composition, or on the first pass when the slot is empty. Otherwise the
                    // stored ChartRefreshLambda is reused, so TextButton gets a stable onClick.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChartRefreshLambda(viewModel, 2);
                        composer5.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer5.endReplaceGroup();
                    ChartComposableSingletons.INSTANCE.getClass();
                    // The button label comes from the shared textButtonContent lambda; only the
                    // click action depends on the target.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ChartComposableSingletons.textButtonContent, composer5, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
