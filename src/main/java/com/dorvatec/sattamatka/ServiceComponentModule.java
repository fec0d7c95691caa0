package com.dorvatec.sattamatka;

/**
 * Binds the service builder as the I2.d_2 builder.
 */
@D2.h_2
@Z2.b_2
interface ServiceComponentModule {
    @D2.a_2
    I2.d_2 bindServiceBuilder(ServiceComponentBase.ServiceComponentBuilder builder);
}
