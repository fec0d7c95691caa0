/*
 * Adds the class name of the DP motor view model to Hilt's view model key set, so Hilt can look up
 * that view model by name.
 */
package app.bid.compose;

import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;

public final class ViewModelNames {
    private ViewModelNames() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getDpMotorViewModelName() {
        return "com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel";
    }
}
