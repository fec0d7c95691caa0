/*
 * Adds one string to Hilt's multibound set of view-model keys in the activity-retained component.
 * Hilt checks a view model's class name against this set.
 */
package app.bid.compose;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoSet;

// Hilt view-model key for HalfSangamViewModel
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HalfSangamViewModelKey {
    private HalfSangamViewModelKey() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Must equal the view model's fully qualified class name exactly, or the name lookup finds
        // no key.
        return "com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel";
    }
}
