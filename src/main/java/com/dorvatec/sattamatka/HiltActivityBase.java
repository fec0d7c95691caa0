/*
 * Activity-level Hilt component base. It can inject MainActivity through MainActivityInjector and
 * exposes entry points for view model factories and for building fragment and view components.
 */
package com.dorvatec.sattamatka;

import android.app.Activity;

public abstract class HiltActivityBase
        implements MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * Its activity call binds the Activity instance. ActivityComponentBuilderImpl implements this
     * builder, and ActivityComponentModule binds it for Hilt.
     */
    @dagger.Subcomponent.Builder
    public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@dagger.BindsInstance Activity activity);
    }
}
