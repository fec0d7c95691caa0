package com.dorvatec.sattamatka;

import android.view.View;

/**
 * Builds the view component from its View.
 */
@D2.k_2.a_2
interface ViewComponentBuilder extends I2.e_2 {
    @Override
    I2.e_2 a(@D2.b_2 View view);
}
