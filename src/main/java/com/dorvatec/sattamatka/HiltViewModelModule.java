package com.dorvatec.sattamatka;

/**
 * Binds the factory builder as the I2.f_2 builder.
 */
@D2.h_2
@Z2.b_2
interface HiltViewModelModule {
    @D2.a_2
    I2.f_2 bindViewModelFactoryBuilder(HiltViewModelBase.ViewModelFactoryBuilder builder);
}
