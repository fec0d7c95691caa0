package com.dorvatec.sattamatka;

import android.app.Activity;

/**
 * Base of the activity component, combining activity injection with the interfaces it implements.
 */
public abstract class HiltActivityBase
        implements MainActivityInjector,
        F2.a_2,
        dagger.hilt.android.internal.lifecycle.a_2,
        dagger.hilt.android.internal.lifecycle.n_2,
        L2.j_2,
        L2.p,
        S2.b_2 {

    /**
     * Builds the activity component from the activity it serves.
     */
    @D2.k_2.a_2
    public interface ActivityComponentBuilder extends I2.a_2 {
        @Override
        I2.a_2 a(@D2.b_2 Activity activity);
    }
}
