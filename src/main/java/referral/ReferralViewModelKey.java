package referral;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the referral view model's class name in the Hilt view-model key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ReferralViewModelKey {
    private ReferralViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Must equal the view model's fully qualified class name, or the lookup will not match it.
        return "com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel";
    }
}
