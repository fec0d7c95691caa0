/*
 * Error value carrying the upper bid limit that an amount went over. Equality and hashing depend
 * only on the maximum field, so two instances with the same limit are equal and can replace each
 * other in sets or state comparisons.
 */
package app.bid.compose;

public final class AboveMaximumError extends com.dorvatec.sattamatka.ui.screens.bid.BidError {
    public final double maximum;

    public AboveMaximumError(double maximum) {
        super(0);
        this.maximum = maximum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboveMaximumError)) {
            return false;
        }
        AboveMaximumError aboveMaximumError = (AboveMaximumError) other;
        // Double.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, which matches
        // the Double.hashCode used below.
        return Double.compare(this.maximum, aboveMaximumError.maximum) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.maximum);
    }

    @Override
    public final String toString() {
        return "AboveMaximum(maximum=" + this.maximum + ")";
    }
}
