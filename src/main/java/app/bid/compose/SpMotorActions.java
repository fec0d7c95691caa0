/*
 * Zero-argument callbacks for the SpMotor screen. The action code picks what invoke does to the
 * view model state. Code 0 writes a copy carrying empty strings, an empty list and set, zero, and
 * an idle result. Code 1 writes a copy that sets the result back to idle. Any other code validates
 * the current pannas and points: it either stores an error message in the state or launches the
 * submit coroutine in the view model scope.
 */
package app.bid.compose;

import androidx.lifecycle.ViewModelKt;
import com.dorvatec.sattamatka.ui.screens.bid.BidDigitChangeHandler;
import com.dorvatec.sattamatka.ui.screens.bid.BidResult;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SubmitSpMotorBid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SpMotorActions implements Function0 {

    public final int action;
    public final SpMotorViewModel viewModel;

    public SpMotorActions(SpMotorViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                final SpMotorViewModel viewModel2 = viewModel;
                viewModel2.updateState(BidDigitChangeHandler.copy(viewModel2.currentState(), null, false, false, "", "", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptySet.INSTANCE, 0.0d, null, false, BidResult.Idle.INSTANCE, null, 11295));
                return Unit.INSTANCE;
            }
            case 1: {
                final SpMotorViewModel viewModel3 = viewModel;
                viewModel3.updateState(BidDigitChangeHandler.copy(viewModel3.currentState(), null, false, false, null, null, null, null, 0.0d, null, false, BidResult.Idle.INSTANCE, null, 12287));
                return Unit.INSTANCE;
            }
            default: {
                final SpMotorViewModel viewModel4 = viewModel;
                final BidDigitChangeHandler bidDigitChangeHandler2 = viewModel4.currentState();
                // Pannas are checked first. With none added, the panna message is stored and the
                // points text is not examined.
                if (bidDigitChangeHandler2.pannas.isEmpty()) {
                    viewModel4.updateState(BidDigitChangeHandler.copy(viewModel4.currentState(), null, false, false, null, null, null, null, 0.0d, "Add at least one panna", false, null, null, 15359));
                } else {
                    // Points are parsed as a double. Unparsable text, zero and negative values are
                    // rejected: "abc", "0" and "-5" all store the points message, while "10"
                    // passes to submission.
                    final Double d = StringsKt.toDoubleOrNull(bidDigitChangeHandler2.points);
                    if (d == null || d <= 0.0) {
                        viewModel4.updateState(BidDigitChangeHandler.copy(viewModel4.currentState(), null, false, false, null, null, null, null, 0.0d, "Enter valid points", false, null, null, 15359));
                    } else {
                        // Submission runs in the view model's coroutine scope, so it is cancelled
                        // when the view model is cleared. It receives the state snapshot read
                        // before validation, not a fresh read.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitSpMotorBid(bidDigitChangeHandler2, viewModel4, null));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
