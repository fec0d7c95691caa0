package info;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the time table view model's class name in the Hilt view-model key set.
 */
public final class TimeTableViewModelKey {
    private TimeTableViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Must equal the view model's fully qualified class name, or the lookup will not match it.
        return "com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel";
    }
}
