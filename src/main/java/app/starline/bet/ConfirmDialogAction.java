/*
 * A click handler shared by several popups. Every branch first passes the captured value to the
 * callback and then closes the popup by writing false.
 */
package app.starline.bet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialogAction implements Function0 {

        public final int variant;
        public final Function1 callback;
        public final String value;
        public final MutableState state;

        public ConfirmDialogAction(Function1 callback, String value, MutableState state, int variant) {
            this.variant = variant;
            this.callback = callback;
            this.value = value;
            this.state = state;
        }

        @Override
        public final Object invoke() {
            // Variant 0 closes through setDropdownOpen with false. Every other variant, 1 or any
            // other number, writes false straight into the state, so the default branch behaves
            // exactly like 1.
            switch (this.variant) {
                case 0:
                    this.callback.invoke(this.value);
                    StarlineBetComposables.setDropdownOpen(this.state, false);
                    return Unit.INSTANCE;
                case 1:
                    this.callback.invoke(this.value);
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    this.callback.invoke(this.value);
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
            }
        }
    }
