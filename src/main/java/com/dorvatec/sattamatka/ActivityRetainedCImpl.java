package com.dorvatec.sattamatka;

import dagger.hilt.android.ActivityRetainedLifecycle;

import inject.InstanceProvider;
import inject.ScopedProvider;

/**
 * Activity-retained component holding one lifecycle provider and building child components from
 * itself and the singleton.
 */
public final class ActivityRetainedCImpl extends ViewModelComponentBase {
    public final ActivityRetainedCImpl selfComponent = this;
    public final SingletonCImpl singletonComponent;
    public final InstanceProvider applicationContextProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The lifecycle provider is wrapped in ScopedProvider once per instance of this component.
        this.applicationContextProvider = ScopedProvider.of(new ApplicationProvider());
    }

    @Override
    public final ActivityComponentBuilderImpl serviceComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, selfComponent);
    }

    /**
     * Casts the object from the lifecycle provider; the method name does not describe the returned
     * type.
     */
    @Override
    public final ActivityRetainedLifecycle applicationContext() {
        return (ActivityRetainedLifecycle) applicationContextProvider.get();
    }
}
