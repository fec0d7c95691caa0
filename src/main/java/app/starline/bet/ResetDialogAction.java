/*
 * Closes a dialog and clears the bet form: it writes false into the captured state and then calls
 * clearBetForm on the model.
 */
package app.starline.bet;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetDialogAction implements Function0 {

        public final int variant;
        public final StarlineViewModel model;
        public final MutableState state;

        public ResetDialogAction(StarlineViewModel model, MutableState state, int variant) {
            this.variant = variant;
            this.model = model;
            this.state = state;
        }

        @Override
        public final Object invoke() {
            // Both branches do the same thing, so the variant number has no effect on the result.
            // The dialog flag is always cleared before the form is.
            switch (this.variant) {
                case 0:
                    this.state.setValue(Boolean.FALSE);
                    this.model.clearBetForm();
                    return Unit.INSTANCE;
                default:
                    this.state.setValue(Boolean.FALSE);
                    this.model.clearBetForm();
                    return Unit.INSTANCE;
            }
        }
    }
