package com.dorvatec.sattamatka;

/**
 * Binds the view builder as the I2.e_2 builder.
 */
@D2.h_2
@Z2.b_2
interface ViewComponentModule {
    @D2.a_2
    I2.e_2 bindViewBuilder(ViewComponentBuilder builder);
}
