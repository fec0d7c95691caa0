package app.starline.bet;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Hilt key set entry for Starline view model lookup. The returned name must match the view model's
 * fully qualified class name exactly.
 */
public final class StarlineViewModelKey {
    private StarlineViewModelKey() {
    }

    // Registers the view model's class name as a key
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Renaming or moving the class without updating this string breaks the lookup.
        return "com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel";
    }
}
