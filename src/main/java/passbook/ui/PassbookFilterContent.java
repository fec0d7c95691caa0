/*
 * Holds every input of the passbook content composable: the entries map, the selected filter, the
 * details state, the refreshing flag and the four callbacks. When invoked with a Composer, it
 * calls PassbookScreenKt.PassbookContent with them in the same order.
 */
package passbook.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import app.paging.BidDetailsState;

public final class PassbookFilterContent implements Function2 {
    public final Map entries;
    public final BetRowModel selectedFilter;
    public final Function1 onFilterSelected;
    public final BidDetailsState detailsState;
    public final Function0 onRefresh;
    public final Function1 onEntryClick;
    public final Function0 onLoadMore;
    public final boolean isRefreshing;
    public final int changed;

    /**
     * Parameter order matches the forwarded call, except that the change mask comes last.
     */
    public PassbookFilterContent(Map map, BetRowModel betRowModel, Function1 function1, BidDetailsState bidDetailsState, Function0 function0, Function1 function12, Function0 function02, boolean z, int i) {
        this.entries = map;
        this.selectedFilter = betRowModel;
        this.onFilterSelected = function1;
        this.detailsState = bidDetailsState;
        this.onRefresh = function0;
        this.onEntryClick = function12;
        this.onLoadMore = function02;
        this.isRefreshing = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming mask is type-checked above, but its value is ignored. PassbookContent
        // receives the stored mask with its lowest bit set through updateChangedFlags.
        PassbookScreenKt.PassbookContent(this.entries, this.selectedFilter, this.onFilterSelected, this.detailsState, this.onRefresh, this.onEntryClick, this.onLoadMore, this.isRefreshing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
