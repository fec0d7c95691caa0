/*
 * Funds amount callback that also exposes a no-argument reset operation.
 */
package app.state;

import api.FundsAmountCallback;

public interface Resettable extends FundsAmountCallback {
    void reset();
}
