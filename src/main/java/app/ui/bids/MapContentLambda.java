package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.coroutines.l0_2;

import z3.a_2;
import z3.p;

import app.state.BidDetailsState;

import app.ui.bids.BidHistoryScreenKt;
import composables.WinRecordComposables;

import java.util.Map;

/**
 * Restart lambda shared by two list composables with the same parameter shape.
 */
public final class MapContentLambda implements p {
    public final int caseIndex;
    public final Map map;
    public final BidDetailsState state;
    public final a_2 onSelect;
    public final a_2 onClear;
    public final int changedFlags;

    /**
     * caseIndex 0 restarts BidHistoryList and any other value restarts WinRecordList.
     */
    public MapContentLambda(Map map, BidDetailsState bidDetailsState, a_2 onSelect, a_2 onClear, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.map = map;
        this.state = bidDetailsState;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
    }

    @Override // z3.p
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // Bit 0 forces recomposition; the map, state and callbacks are passed in
                // unchanged.
                BidHistoryScreenKt.BidHistoryList(this.map, this.state, this.onSelect, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                WinRecordComposables.WinRecordList(this.map, this.state, this.onSelect, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return l0_2.a;
    }
}
