package com.dorvatec.sattamatka;

import android.app.Service;

import app.messaging.MessagingInjector;

/**
 * Base of the service component, which also provides messaging injection.
 */
public abstract class ServiceComponentBase
        implements
        MessagingInjector,
        F2.d_2,
        S2.b_2 {

    /**
     * Builds the service component from its Service.
     */
    @D2.k_2.a_2
    public interface ServiceComponentBuilder extends I2.d_2 {
        @Override
        I2.d_2 a(@D2.b_2 Service service);
    }
}
