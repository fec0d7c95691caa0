package jackpot.ui;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Supplies the view model class name to Hilt's view model key set.
 */
public final class JackpotViewModelKey {
    private JackpotViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // This string must exactly match the view model's fully qualified name or Hilt cannot look
        // it up.
        return "com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel";
    }
}
