package com.dorvatec.sattamatka;

/**
 * Base of the view model component, which is built from a L2.m_2 handle.
 */
public abstract class ViewModelComponentBase
        implements F2.b_2,
        L2.a_2,
        L2.l_2,
        S2.b_2 {

    @D2.k_2.a_2
    public interface ViewModelComponentBuilder extends I2.b_2 {
        @Override
        I2.b_2 a(@D2.b_2 L2.m_2 handle);
    }
}
