/*
 * Static Java entry points for the bid history composables. Each method forwards its arguments to
 * the matching top-level function in BidHistoryScreenKt, with the caller's composer and changed
 * flags passed through unchanged. No method keeps state or draws anything itself, so the caller
 * owns the composition group and its recomposition flags.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;

import com.dorvatec.sattamatka.domain.model.BetHistoryItem;

import java.util.Map;

import app.paging.BidDetailsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The bid history composables in their compiled form (composer and changed flags passed), for
 * the screen bodies that drive the composer themselves.
 */
public final class BidHistoryHelper {
    /**
     * Private, so the class only holds static forwarders and is never instantiated.
     */
    private BidHistoryHelper() {
    }

    public static void FilterChipsRow(BidFilter selected, Function1 onSelect, Composer composer, int changed) {
        BidHistoryScreenKt.FilterChipsRow(selected, onSelect, composer, changed);
    }

    public static void BidHistorySkeletonLoader(Composer composer, int changed) {
        BidHistoryScreenKt.BidHistorySkeletonLoader(composer, changed);
    }

    public static void EmptyState(BidFilter filter, Composer composer, int changed) {
        BidHistoryScreenKt.EmptyState(filter, composer, changed);
    }

    /**
     * The raw Map and Function0 arguments are handed on as they are, with no type check at this
     * level.
     */
    public static void BidHistoryList(Map grouped, BidDetailsState state, Function0 onLoadMore, Function0 onRetry, Composer composer, int changed) {
        BidHistoryScreenKt.BidHistoryList(grouped, state, onLoadMore, onRetry, composer, changed);
    }

    public static void BidCard(BetHistoryItem item, Composer composer, int changed) {
        BidHistoryScreenKt.BidCard(item, composer, changed);
    }
}
