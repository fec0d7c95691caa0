package wallet;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the wallet view model's class name in the Hilt view-model key set.
 */
public final class WalletViewModelKey {
    private WalletViewModelKey() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Must match the view model's fully qualified class name exactly.
        return "com.dorvatec.sattamatka.ui.wallet.WalletViewModel";
    }
}
