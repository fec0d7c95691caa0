package app.starline.bet;

import binding.ProviderMethod;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import multibinding.SetContribution;

/**
 * Hilt key set entry for Starline view model lookup. The returned name must match the view model's
 * fully qualified class name exactly.
 */
public final class StarlineViewModelKey {
    private StarlineViewModelKey() {
    }

    // Registers the view model's class name as a key
    @ProviderMethod
    @SetContribution
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Renaming or moving the class without updating this string breaks the lookup.
        return "com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel";
    }
}
