/*
 * Hilt module that adds the jodi bulk view model's fully qualified class name to the key set Hilt
 * uses to find injectable view models in the activity-retained scope.
 */
package app.bid.compose;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class JodiBulkViewModelKey {

    private JodiBulkViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel";
    }
}
