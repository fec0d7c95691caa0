/*
 * Provider method that contributes the win history view model's fully qualified class name to
 * Hilt's set of view model keys; the class cannot be instantiated.
 */
package composables;

import dagger.Provides;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoSet;

public final class WinHistoryViewModelName {

    private WinHistoryViewModelName() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel";
    }
}
