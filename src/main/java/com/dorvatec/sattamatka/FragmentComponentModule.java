package com.dorvatec.sattamatka;

/**
 * Binds the fragment builder as the I2.c_2 builder.
 */
@D2.h_2
@Z2.b_2
interface FragmentComponentModule {
    @D2.a_2
    I2.c_2 bindFragmentBuilder(FragmentComponentBuilder builder);
}
