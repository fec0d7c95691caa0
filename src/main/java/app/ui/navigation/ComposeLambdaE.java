/*
 * Recompose callback that calls one of six composables, chosen by kind, each taking three stored
 * values plus the changed flags. The values are kept as Object in value, first and second, and
 * each branch casts them to its target's types. A caller must therefore pair each kind with values
 * of matching types, or the cast fails with ClassCastException at recomposition. Every branch
 * checks the Integer argument for null, sets bit 0 of the stored flags and passes them on.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.auth.state.ChangePasswordContentKt;

import app.starline.bet.SlotStatus;
import app.starline.bet.ServerTimeHolder;

import app.ui.gametype.GameTypeSelectionScreenKt;

import app.ui.funds.WithdrawScreenKt;

import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto;
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse;
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

import com.dorvatec.sattamatka.compat.gametype.GameTypeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeLambdaE implements Function2 {
    public final int kind;
    public final Object value;
    public final Object first;
    public final Object second;
    public final int changedFlags;
    /**
     * The changed flags come fourth and the kind last. Kinds 0 to 4 have their own branches, and
     * any other value goes to the time-slot card.
     */
    public ComposeLambdaE(Object v, Object f, Object s, int cf, int kind) {
        this.kind = kind;
        value = v;
        first = f;
        second = s;
        changedFlags = cf;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final Composer composer = (Composer) obj;
        final Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                num.intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final ImageVector imageVector = (ImageVector) value;
                final String last = (String) first;
                // Kind 0 expects an icon in value and two strings in first and second.
                CommonComponents.IconInfoRow(imageVector, last, (String) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function0 first = (Function0) this.first;
                final ChangePasswordViewModel second = (ChangePasswordViewModel) this.second;
                // In kind 1, second is the view model and value the back callback; first is not passed.
                ChangePasswordContentKt.ChangePasswordScreen(second, (Function0) value, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final List last = (List) value;
                // Kind 2 expects a list in value, a string in first and a one-argument callback in
                // second.
                JodiBulkBetScreenKt.JodiBulkBetList(last, (String) first, (Function1) second, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kind 3 passes the callback in value first, then the funds and wallet view models
                // held in first and second.
                WithdrawScreenKt.WithdrawScreen((Function0) value, (FundsViewModel) first, (WalletViewModel) second, composer, updateChangedFlags4, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                final int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final GameTypeDto gameTypeDto = (GameTypeDto) value;
                // In kind 4, first must be a boxed Color and second the click callback.
                GameTypeCardKt.GameTypeCard(gameTypeDto, first, (Function0) second, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                final int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final StarlineTimeSlotResponse starlineTimeSlotResponse = (StarlineTimeSlotResponse) value;
                // The default branch expects a time-slot response, its slot status and a click
                // callback, in that order.
                ServerTimeHolder.TimeSlotCard(starlineTimeSlotResponse, (SlotStatus) first, (Function0) second, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            }
        }
    }
}
