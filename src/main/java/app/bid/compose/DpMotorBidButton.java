/*
 * Composable content lambda that draws a Button in AppColors.primary with white content. Its click
 * runs a DpMotorBidAction built for the captured view model. The click handler is remembered
 * inside a replace group and rebuilt only when the view model instance changes, so recompositions
 * keep passing the same Function0 to Button. The label comes from the shared
 * DpMotorBetScreenComposables.bidButtonContent lambda.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/* compiled from: DpMotorBetScreen.kt */
public final class DpMotorBidButton implements Function2 {
    public final DpMotorViewModel $viewModel;

    public DpMotorBidButton(DpMotorViewModel dpMotorViewModel) {
        this.$viewModel = dpMotorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits equal 2, no input changed. When the composer also allows skipping,
        // the whole button is left as it was drawn last time.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while a composition trace is recording. The start and
            // end calls must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1336731562, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:326)");
            }
            composer.startReplaceGroup(460525284);
            DpMotorViewModel dpMotorViewModel = this.$viewModel;
            boolean changedInstance = composer.changedInstance(dpMotorViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The empty sentinel covers first composition, when nothing has been remembered in
            // this slot yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DpMotorBidAction(dpMotorViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            DpMotorBetScreenComposables.INSTANCE.getClass();
            // Only onClick, colors and content are given real values. The trailing masks tell
            // Button to use its defaults for the arguments passed as null or false.
            ButtonKt.Button(function0, null, false, null, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.primary, Color.Companion.getWhite_0d7_KjU(), 0, 0, composer, ButtonDefaults.$stable << 12 | 0x30, 12), null, null, null, null, (Function3) DpMotorBetScreenComposables.bidButtonContent, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
