/*
 * Composable lambda that places a SnackbarHost bound to a captured SnackbarHostState, shared by
 * four screens. The variant chooses only the trace key and label used while tracing; the hosting
 * call is identical in every branch. Each branch follows the same steps: skip when the runtime
 * reports no change, otherwise open a trace event if tracing is on, show the host and close the
 * event.
 */
package app.ui.funds;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    public final int variant;
    public final SnackbarHostState $snackbarHostState;

    /**
     * The variant chooses the branch: 0 is bank details, 1 is deposit, 2 is withdraw, and any
     * other value is the starline bet screen.
     */
    public SnackbarHostContent(SnackbarHostState snackbarHostState, int i) {
        this.variant = i;
        this.$snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // When the low two flag bits equal 2 and the composer is skipping, nothing the
                // host reads has changed, so the group is skipped. The method still returns Unit.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each branch has its own fixed trace key, so tracing tools can tell the
                        // screens apart even though the host drawn is the same.
                        ComposerKt.traceEventStart(-145682308, iIntValue, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:68)");
                    }
                    // The two nulls fill the optional parameters between the state and the
                    // composer. The same call repeats in each branch, so a change here must be
                    // made in all four.
                    SnackbarHostKt.SnackbarHost(this.$snackbarHostState, null, null, composer, 6, 6);
                    // Ends the trace under the same condition that started it, so start and end
                    // stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-358044276, iIntValue, -1, "com.example.sattamatka.ui.screens.funds.DepositScreen.<anonymous> (DepositScreen.kt:292)");
                    }
                    SnackbarHostKt.SnackbarHost(this.$snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1339545633, iIntValue, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:122)");
                    }
                    SnackbarHostKt.SnackbarHost(this.$snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0, 1 or 2, including negative values, ends up here.
            default: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-323566557, iIntValue, -1, "com.example.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous> (StarlineBetScreen.kt:201)");
                    }
                    SnackbarHostKt.SnackbarHost(this.$snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
