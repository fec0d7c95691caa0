/*
 * Validation error that carries the minimum allowed bet amount. Equality and hashing work on the
 * double's value.
 */
package app.bid.compose;

import app.navigation.AmountFormatter;
import com.dorvatec.sattamatka.ui.screens.bid.BidValidationError;

public final class MinBetAmountError extends BidValidationError {
    public final double amount;

    public MinBetAmountError(double d) {
        super(0);
        this.amount = d;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinBetAmountError)) {
            return false;
        }
        // Double.compare makes NaN equal to itself, which == would not.
        return Double.compare(this.amount, ((MinBetAmountError) obj).amount) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.amount);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        // The amount is truncated to int before formatting, so 10.5 reaches AmountFormatter as 10.
        return AmountFormatter.format((int) this.amount, "Minimum bet amount is \u20b9");
    }
}
