/*
 * Stores the arguments of one of two composable calls so the call can run again with a Composer.
 * The constructor used sets kind, and invoke branches on it. Kind 0 redraws
 * FundsComponents.WalletBalanceCard with the amount and two nullable Double values. Kind 1 redraws
 * ServerTimeHolder.ValueText with a String, the amount and a Modifier.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.starline.bet.ServerTimeHolder;

public final class AmountContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final double amount;
    /**
     * A Double for kind 0 or a String for kind 1; valueB is likewise a Double or a Modifier, and
     * invoke casts both by kind.
     */
    public final Object valueA;
    public final Object valueB;
    public final int changedFlags;

    public AmountContent(double amount, Double value, Double value2, int changedFlags) {
        this.kind = 0;
        this.amount = amount;
        this.valueA = value;
        this.valueB = value2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Double value;
        switch (this.kind) {
            case 0:
                ((Number) obj2).getClass();
                // The saved flags get their lowest bit set before updateChangedFlags adjusts them
                // for the replayed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                value = (Double) this.valueA;
                Double value2 = (Double) this.valueB;
                FundsComponents.WalletBalanceCard(this.amount, value, value2, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                double amount = this.amount;
                Modifier modifier = (Modifier) this.valueB;
                ServerTimeHolder.ValueText((String) this.valueA, amount, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public AmountContent(String text, double amount, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.valueA = text;
        this.amount = amount;
        this.valueB = modifier;
        this.changedFlags = changedFlags;
    }
}
