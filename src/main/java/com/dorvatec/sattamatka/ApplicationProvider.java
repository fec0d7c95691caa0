/*
 * Supplies the ActivityRetainedLifecycle from Hilt's lifecycle module factory and throws a
 * NullPointerException if that factory returns null; ActivityRetainedCImpl wraps it in
 * DoubleCheck, so it runs once per retained component.
 */
package com.dorvatec.sattamatka;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationProvider implements Provider {
    @Override
    public final Object get() {
        ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        Preconditions.checkNotNullFromProvides(lifecycle);
        return lifecycle;
    }
}
