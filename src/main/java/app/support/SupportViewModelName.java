/*
 * Hilt module installed in the activity-retained component. It adds the fully qualified class name
 * of the support view model to the multibound set marked by HiltViewModelMap.KeySet, and its
 * private constructor blocks instantiation.
 */
package app.support;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SupportViewModelName {
    private SupportViewModelName() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.support.SupportViewModel";
    }
}
