/*
 * Hilt module that adds the jackpot view model's fully qualified class name to the
 * activity-retained key set Hilt checks when deciding which view models it injects.
 */
package jackpot.ui;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class JackpotViewModelKey {
    /**
     * The constructor is private because the module is used only through its static provider and
     * is never instantiated.
     */
    private JackpotViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel";
    }
}
