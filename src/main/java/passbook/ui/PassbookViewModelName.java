/*
 * Hilt provider method that adds the passbook view model's fully qualified class name to the set
 * of Hilt view model keys.
 */
package passbook.ui;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

import dagger.multibindings.IntoSet;

public final class PassbookViewModelName {
    private PassbookViewModelName() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel";
    }
}
