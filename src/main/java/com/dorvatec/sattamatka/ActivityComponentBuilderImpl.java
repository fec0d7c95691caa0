/*
 * Hand-written builder for the activity component. activity() only rejects a null activity and
 * returns itself. build() creates a ViewModelCImpl from the two parent components held since
 * construction.
 */
package com.dorvatec.sattamatka;

import android.app.Activity;

import java.util.Objects;

public final class ActivityComponentBuilderImpl implements HiltActivityBase.ActivityComponentBuilder {
    public final SingletonCImpl component;
    public final ActivityRetainedCImpl provider;

    public ActivityComponentBuilderImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.component = singletonCImpl;
        this.provider = activityRetainedCImpl;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here. The activity is not stored, so build()
        // sees only the two parents.
        Objects.requireNonNull(activity);

        return this;
    }

    @Override
    public final ViewModelCImpl build() {
        return new ViewModelCImpl(component, provider);
    }
}
