/*
 * Adds the bid-history view model's class name to Hilt's view-model key set through a Dagger
 * multibinding.
 */
package app.ui.bids;

public final class BidHistoryViewModelKey {
    private BidHistoryViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
        return "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel";
    }
}
