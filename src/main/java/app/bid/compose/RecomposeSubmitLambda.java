/*
 * Restart callback for three success dialogs that share the shape of a text, an amount and a
 * callback. The first constructor fixes kind 2 and so always reaches
 * DepositScreenKt.SuccessDialog. The second constructor takes the kind, where 0 selects
 * BetSuccessDialog and 1 selects BidSuccessDialog.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.funds.DepositScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.BidScreenParts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeSubmitLambda implements Function2 {
    public final int kind;
    public final double amount;
    public final String message;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * The double-first parameter order is what tells this constructor apart from the one below.
     */
    public RecomposeSubmitLambda(double d, String str, Function0 function0, int i) {
        this.kind = 2;
        this.amount = d;
        this.message = str;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    /**
     * kind should be 0 or 1 here, because any other value also reaches the deposit dialog.
     */
    public RecomposeSubmitLambda(String str, double d, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.message = str;
        this.amount = d;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BetScreenComponents2Kt.BetSuccessDialog(this.message, this.amount, this.onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 1 passes the amount through walletBalanceSummary, so this dialog receives a
                // derived value rather than the raw number.
                HalfSangamTypesKt.BidSuccessDialog(this.message, HalfSangamTypesKt.walletBalanceSummary(this.amount), this.onDismiss, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The deposit dialog takes the amount first and the message second, which is the
                // reverse of kind 0.
                DepositScreenKt.SuccessDialog(this.amount, this.message, this.onDismiss, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
