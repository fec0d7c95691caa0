/*
 * Error value carrying the lower bid limit that an amount fell under. Equality and hashing depend
 * only on the minimum field, so instances with the same limit are interchangeable wherever errors
 * are compared.
 */
package app.bid.compose;

public final class BelowMinimumError extends com.dorvatec.sattamatka.ui.screens.bid.BidError {
    public final double minimum;

    public BelowMinimumError(double minimum) {
        super(0);
        this.minimum = minimum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BelowMinimumError)) {
            return false;
        }
        BelowMinimumError belowMinimumError = (BelowMinimumError) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line with
        // Double.hashCode, so equal objects hash the same.
        return Double.compare(this.minimum, belowMinimumError.minimum) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.minimum);
    }

    @Override
    public final String toString() {
        return "BelowMinimum(minimum=" + this.minimum + ")";
    }
}
