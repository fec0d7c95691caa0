package language;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the language view model's class name to the set Hilt uses to find view models; it must equal
 * that class's fully qualified name.
 */
public final class LanguageViewModelKey {
    private LanguageViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel";
    }
}
