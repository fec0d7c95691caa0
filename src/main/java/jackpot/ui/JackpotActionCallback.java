/*
 * Runs one fixed action on the captured JackpotViewModel when invoked with no arguments, so a
 * single class backs several click and retry callbacks.
 */
package jackpot.ui;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JackpotActionCallback implements Function0 {
    // Selects which view model action this callback runs.
    public final int variant;
    public final JackpotViewModel $viewModel;

    /**
     * The view model comes first and the variant second.
     */
    public JackpotActionCallback(JackpotViewModel jackpotViewModel, int i) {
        this.variant = i;
        this.$viewModel = jackpotViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 2 set the bet type to one of three fixed strings. Variants 3 and 4 both
        // clear the error. Any other value, such as 5 or -1, triggers a refresh. Every branch
        // returns Unit.
        switch (this.variant) {
            case 0:
                this.$viewModel.setBetType("SINGLE_DIGIT_OPEN");
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.setBetType("SINGLE_DIGIT_CLOSE");
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.setBetType("JODI");
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.clearError();
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.clearError();
                return Unit.INSTANCE;
            default:
                this.$viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
