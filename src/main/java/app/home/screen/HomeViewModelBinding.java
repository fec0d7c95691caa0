/*
 * Adds the fully qualified HomeViewModel class name to Hilt's view-model key set, marking that
 * view model as one Hilt provides. The private constructor keeps this holder from being
 * instantiated.
 */
package app.home.screen;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;
import dagger.multibindings.IntoSet;

public final class HomeViewModelBinding {
    private HomeViewModelBinding() {

    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getViewModelKey() {
        return "com.dorvatec.sattamatka.ui.screens.home.HomeViewModel";
    }

}
