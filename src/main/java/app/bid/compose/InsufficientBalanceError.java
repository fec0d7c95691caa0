/*
 * Bid error recording the amount a bid needed and the balance available when it was rejected. Both
 * fields take part in equality, hashing and the text form, so two errors are equal only if both
 * amounts match.
 */
package app.bid.compose;

public final class InsufficientBalanceError extends com.dorvatec.sattamatka.ui.screens.bid.BidError {
    public final double required;
    public final double available;

    public InsufficientBalanceError(double required, double available) {
        super(0);
        this.required = required;
        this.available = available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsufficientBalanceError)) {
            return false;
        }
        InsufficientBalanceError insufficientBalanceError = (InsufficientBalanceError) other;
        // Both amounts use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // stays consistent with Double.hashCode.
        return Double.compare(this.required, insufficientBalanceError.required) == 0 && Double.compare(this.available, insufficientBalanceError.available) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is required's hash times 31 plus available's hash. Because of the multiplier,
        // swapping the two values usually gives a different hash.
        return Double.hashCode(this.available) + (Double.hashCode(this.required) * 31);
    }

    @Override
    public final String toString() {
        return "InsufficientBalance(required=" + this.required + ", available=" + this.available + ")";
    }
}
