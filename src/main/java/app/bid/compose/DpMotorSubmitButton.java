/*
 * Composable content lambda for the submit Button of the same screen. Its click runs a
 * ClearAndFocusAction that captures both the view model and the onSubmitSuccess callback. That
 * action is remembered in a replace group and rebuilt when either captured value changes, so a new
 * callback from the parent is never lost behind a stale remembered action. Colours match the bid
 * button, and the label comes from DpMotorBetScreenComposables.submitButtonContent.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import app.ui.actions.ClearAndFocusAction;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/* compiled from: DpMotorBetScreen.kt */
public final class DpMotorSubmitButton implements Function2 {
    /**
     * Passed on to the click action. A different instance here causes the remembered action to be
     * rebuilt.
     */
    public final Function0 $onSubmitSuccess;
    public final DpMotorViewModel $viewModel;

    public DpMotorSubmitButton(DpMotorViewModel dpMotorViewModel, Function0 function0) {
        this.$viewModel = dpMotorViewModel;
        this.$onSubmitSuccess = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when no input changed and the composer permits skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092692897, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:302)");
            }
            composer.startReplaceGroup(460499638);
            DpMotorViewModel dpMotorViewModel = this.$viewModel;
            boolean changedInstance = composer.changedInstance(dpMotorViewModel);
            Function0 function0 = this.$onSubmitSuccess;
            // A non-short-circuit OR makes both changed checks run on every pass. Each check reads
            // and updates its own slot, so skipping one would shift later slot reads.
            boolean changed = changedInstance | composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The action is created on first composition, or whenever the view model or the
                // callback differs from the one remembered.
                rememberedValue = new ClearAndFocusAction(5, dpMotorViewModel, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            DpMotorBetScreenComposables.INSTANCE.getClass();
            // As with the bid button, only onClick, colors and content are set. Everything else
            // uses Button's defaults.
            ButtonKt.Button(function02, null, false, null, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.primary, Color.Companion.getWhite_0d7_KjU(), 0, 0, composer, ButtonDefaults.$stable << 12 | 0x30, 12), null, null, null, null, (Function3) DpMotorBetScreenComposables.submitButtonContent, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
