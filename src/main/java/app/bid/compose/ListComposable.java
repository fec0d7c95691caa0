package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKt;
import common.coroutines.UnitValue;
import java.util.List;
import functions.ComposableFunction2;
import functions.ValueCallback2;

/**
 * Restart lambda for a bid list; case 0 shows the FullSangam list and any other value shows the
 * SpMotor list.
 */
public final class ListComposable implements ComposableFunction2 {
    public final int caseIndex;
    public final List items;
    public final ValueCallback2 onSelect;
    public final int changed;

    /**
     * The constructor takes changed first, unlike the field order.
     */
    public ListComposable(int changed, int caseIndex, List items, ValueCallback2 onSelect) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int number;
        Composer composer;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                // Sets the lowest changed bit so the replayed list recomposes.
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FullSangamBetScreenKt.FullSangamBidList(this.items, this.onSelect, composer, number);
                return UnitValue.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpMotorBetScreenKt.spMotorBetList(this.items, this.onSelect, composer, number);
                return UnitValue.INSTANCE;
        }
    }
}
