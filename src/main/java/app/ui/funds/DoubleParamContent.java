/*
 * Replays a wallet balance composable with one captured double, and kind picks which one. Kind 0
 * calls DepositScreenKt.WalletBalanceCard; any other value calls
 * JackpotBetComposablesKt.WalletBalanceCard.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import jackpot.ui.JackpotBetComposablesKt;

public final class DoubleParamContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final double value;
    public final int changedFlags;

    /**
     * Argument order differs from field order: value, then changedFlags, then kind.
     */
    public DoubleParamContent(double value, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DepositScreenKt.WalletBalanceCard(this.value, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            // Every kind except 0 lands here, including negative values.
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JackpotBetComposablesKt.WalletBalanceCard(this.value, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
