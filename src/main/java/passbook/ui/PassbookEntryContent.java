/*
 * Calls one of two passbook composables for a single entry and its click callback: variant 0 gives
 * the transaction detail sheet, any other value the transaction card. The captured mask is
 * forwarded with its lowest bit set.
 */
package passbook.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.domain.model.PassbookEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PassbookEntryContent implements Function2 {
    public final int variant;
    public final PassbookEntry entry;
    public final Function0 onClick;
    public final int changed;

    /**
     * The third argument is the change mask and the fourth the variant, the reverse of the field
     * order.
     */
    public PassbookEntryContent(PassbookEntry passbookEntry, Function0 function0, int i, int i1) {
        this.variant = i1;
        this.entry = passbookEntry;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming mask is unboxed above only to check its type, and its value is not used;
        // both branches receive the stored mask instead.
        switch (this.variant) {
            case 0:
                PassbookScreenKt.TransactionDetailSheet(this.entry, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PassbookScreenKt.TransactionCard(this.entry, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
