package com.dorvatec.sattamatka;

/**
 * Builds the fragment component from the fragment it serves.
 */
@D2.k_2.a_2
interface FragmentComponentBuilder extends I2.c_2 {
    @Override
    I2.c_2 a(@D2.b_2 androidx.fragment.app.r fragment);
}
