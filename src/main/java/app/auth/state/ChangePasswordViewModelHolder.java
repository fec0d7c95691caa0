/*
 * Adds the change-password view model's fully qualified class name to Hilt's view-model key set.
 * The private constructor prevents instances.
 */
package app.auth.state;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class ChangePasswordViewModelHolder {

    private ChangePasswordViewModelHolder() {
        super();
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel";
    }
}
