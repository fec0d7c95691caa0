/*
 * Implements Hilt's activity-retained component and exposes entry points for building activity
 * components and for reaching the retained lifecycle.
 */
package com.dorvatec.sattamatka;

/**
 * Base of the view model component, which is built from a SavedStateHandleHolder.
 */
public abstract class ViewModelComponentBase
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * ViewModelComponentModule binds this as the activity-retained component builder, so Hilt
     * builds the retained component through it, passing the holder as a bound instance.
     */
    @dagger.Subcomponent.Builder
    public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(@dagger.BindsInstance dagger.hilt.android.internal.managers.SavedStateHandleHolder handle);
    }
}
