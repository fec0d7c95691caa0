package com.dorvatec.sattamatka;

/**
 * Binds the activity builder as the I2.a_2 builder.
 */
@D2.h_2
@Z2.b_2
interface ActivityComponentModule {
    @D2.a_2
    I2.a_2 bindActivityBuilder(HiltActivityBase.ActivityComponentBuilder builder);
}
