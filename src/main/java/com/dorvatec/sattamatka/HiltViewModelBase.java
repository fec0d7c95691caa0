package com.dorvatec.sattamatka;

/**
 * Base of the view model factory component.
 */
public abstract class HiltViewModelBase
        implements F2.f_2, dagger.hilt.android.internal.lifecycle.j_2, S2.b_2 {

    /**
     * The factory builder can be given either an owner or a context, through separate methods.
     */
    @D2.k_2.a_2
    public interface ViewModelFactoryBuilder extends I2.f_2 {
        @Override
        I2.f_2 a(@D2.b_2 androidx.lifecycle.N_2 owner);

        @Override
        I2.f_2 b(@D2.b_2 dagger.hilt.android.g_2 context);
    }
}
