/*
 * Validation error that records the amount needed and the amount held in the wallet. It compares
 * and hashes both doubles as values and renders a message with both in rupees.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidValidationError;

public final class InsufficientWalletBalanceError extends BidValidationError {
    public final double need;
    public final double have;

    public InsufficientWalletBalanceError(double d, double d2) {
        super(0);
        this.need = d;
        this.have = d2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsufficientWalletBalanceError)) {
            return false;
        }
        InsufficientWalletBalanceError insufficientWalletBalanceError = (InsufficientWalletBalanceError) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That keeps
        // equals consistent with the bit-based hashCode.
        return Double.compare(this.need, insufficientWalletBalanceError.need) == 0 && Double.compare(this.have, insufficientWalletBalanceError.have) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.need);
        long doubleToLongBits2 = Double.doubleToLongBits(this.have);
        // Each double's 64 bits are folded into an int, then combined as need * 31 + have.
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Both amounts are cast to int and truncated: need 150.9 and have 99.5 print as "need
        // ₹150, have ₹99".
        return "Insufficient wallet balance (need ₹" + ((int) this.need) + ", have ₹" + ((int) this.have) + ")";
    }
}
