/*
 * Component for one activity-retained scope: it hands out activity component builders bound to
 * itself and the singleton component, and keeps one memoized ActivityRetainedLifecycle per
 * instance.
 */
package com.dorvatec.sattamatka;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedCImpl extends ViewModelComponentBase {
    public final ActivityRetainedCImpl selfComponent = this;
    public final SingletonCImpl singletonComponent;
    public final Provider applicationContextProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck creates the lifecycle on the first get() and then reuses it for this
        // component only; every other retained component makes its own.
        this.applicationContextProvider = DoubleCheck.provider(new ApplicationProvider());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, selfComponent);
    }

    /**
     * Casts the object from the lifecycle provider.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) applicationContextProvider.get();
    }
}
