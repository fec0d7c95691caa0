/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one view-model component, then build()
 * creates a ViewModelComponentImpl from them together with the singleton and activity-retained
 * components. Both setters must be called before build().
 */
package com.dorvatec.sattamatka;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.internal.Preconditions;

import java.util.Objects;

public final class ViewModelCBuilder implements HiltViewModelBase.ViewModelFactoryBuilder {
    public SavedStateHandle savedStateHandleHolder;
    public ViewModelLifecycle lifecycleHolder;
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public ViewModelCBuilder(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        Objects.requireNonNull(savedStateHandle);
        // Calling a setter again replaces the stored value, so a reused builder builds with the
        // most recent handle and lifecycle.
        this.savedStateHandleHolder = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        Objects.requireNonNull(viewModelLifecycle);
        this.lifecycleHolder = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
        // checkBuilderRequirement throws an IllegalStateException naming the missing class if
        // either setter was skipped. A null cannot reach this point through the setters, because
        // they reject it first.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(lifecycleHolder, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandleHolder, lifecycleHolder);
    }
}
