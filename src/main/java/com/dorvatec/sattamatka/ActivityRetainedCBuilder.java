/*
 * Builds the activity-retained component on top of the app's singleton component; a caller
 * supplies a saved-state holder first, then calls build().
 */
package com.dorvatec.sattamatka;

import java.util.Objects;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedCBuilder implements ViewModelComponentBase.ViewModelComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is only checked for null and is not stored, so build() depends on the
        // singleton component alone.
        Objects.requireNonNull(holder);
        return this;
    }

    @Override
    public final ActivityRetainedCImpl build() {
        return new ActivityRetainedCImpl(singletonComponent);
    }
}
