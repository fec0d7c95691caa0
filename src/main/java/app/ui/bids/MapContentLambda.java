/*
 * Replays one of two list composables with a map, a details state and two callbacks captured from
 * the original call. A caseIndex of 0 draws the bid-history list, and any other value draws the
 * win-record list.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.paging.BidDetailsState;

import app.ui.bids.BidHistoryScreenKt;
import composables.WinRecordComposables;

import java.util.Map;

public final class MapContentLambda implements Function2 {
    public final int caseIndex;
    public final Map map;
    public final BidDetailsState state;
    public final Function0 onSelect;
    public final Function0 onClear;
    public final int changedFlags;

    public MapContentLambda(Map map, BidDetailsState bidDetailsState, Function0 onSelect, Function0 onClear, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.map = map;
        this.state = bidDetailsState;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // Setting bit 0 forces the replayed call to run rather than skip; for example,
                // stored flags of 4 become 5 before updateChangedFlags re-encodes them.
                BidHistoryScreenKt.BidHistoryList(this.map, this.state, this.onSelect, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                WinRecordComposables.WinRecordList(this.map, this.state, this.onSelect, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
