package wallet;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the wallet view model's class name in the Hilt view-model key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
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
