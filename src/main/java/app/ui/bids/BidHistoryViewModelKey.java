package app.ui.bids;

/**
 * Holder for the key string used to look up the bids view model.
 */
public final class BidHistoryViewModelKey {
    private BidHistoryViewModelKey() {}

    @D2.i_2
    @c3.e_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String viewModelKey() {
        // Must equal the view model's fully qualified class name, or the lookup finds no match.
        return "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel";
    }
}
