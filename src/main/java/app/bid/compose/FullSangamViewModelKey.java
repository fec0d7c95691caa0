package app.bid.compose;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the full sangam view model name with the Hilt view model key set.
 */
public final class FullSangamViewModelKey {

    private FullSangamViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel";
    }
}
