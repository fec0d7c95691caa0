package com.dorvatec.sattamatka;

/**
 * Binds this builder as the I2.g_2 builder.
 */
@D2.h_2
@Z2.b_2
interface ViewWithFragmentModule {
    @D2.a_2
    I2.g_2 bindViewWithFragmentBuilder(ViewWithFragmentBuilder builder);
}
