package com.dorvatec.sattamatka;

import android.view.View;

/**
 * Builds the view-with-fragment component from its View.
 */
@D2.k_2.a_2
interface ViewWithFragmentBuilder extends I2.g_2 {
    @Override
    I2.g_2 a(@D2.b_2 View view);
}
