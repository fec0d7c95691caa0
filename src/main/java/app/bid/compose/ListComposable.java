/*
 * Deferred bid list for one of two bet screens. caseIndex 0 draws the full sangam bid list and any
 * other value draws the SP motor bet list, each with the same item list and selection callback.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ListComposable implements Function2 {
    public final int caseIndex;
    /**
     * A raw List that is handed on as the same reference; its element type is whatever the chosen
     * list function expects.
     */
    public final List items;
    public final Function1 onSelect;
    public final int changed;

    /**
     * The change mask is the first constructor argument and the case index the second, the reverse
     * of the field order.
     */
    public ListComposable(int changed, int caseIndex, List items, Function1 onSelect) {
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
        // Only 0 is matched explicitly; every other index, negative ones included, reaches the SP
        // motor list.
        switch (caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FullSangamBetScreenKt.FullSangamBidList(this.items, this.onSelect, composer, number);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpMotorBetScreenKtKt.SpMotorBetList(this.items, this.onSelect, composer, number);
                return Unit.INSTANCE;
        }
    }
}
