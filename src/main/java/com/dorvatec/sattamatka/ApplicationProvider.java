package com.dorvatec.sattamatka;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.Checks;
import inject.InstanceProvider;

/**
 * Provider that returns the activity-retained lifecycle from the Hilt factory.
 */
public final class ApplicationProvider implements InstanceProvider {
    @Override
    public final Object get() {
        ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        // A null lifecycle fails here instead of reaching callers.
        Checks.notNull(lifecycle);
        return lifecycle;
    }
}
