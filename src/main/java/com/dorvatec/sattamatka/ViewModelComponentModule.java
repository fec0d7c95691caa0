package com.dorvatec.sattamatka;

/**
 * Binds the view model component builder as the I2.b_2 builder.
 */
@D2.h_2
@Z2.b_2
interface ViewModelComponentModule {
    @D2.a_2
    I2.b_2 bindViewModelBuilder(ViewModelComponentBase.ViewModelComponentBuilder builder);
}
