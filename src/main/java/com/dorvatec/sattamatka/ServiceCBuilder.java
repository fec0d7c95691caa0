/*
 * Builder for the service component: service(...) takes a non-null service, then build() returns a
 * MessagingServiceInjector bound to the singleton component.
 */
package com.dorvatec.sattamatka;

import android.app.Service;

import java.util.Objects;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceCBuilder implements ServiceComponentBase.ServiceComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public ServiceCBuilder(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // The service is not stored; the only effect is a NullPointerException when it is null.
        Objects.requireNonNull(service);
        return this;
    }

    @Override
    public final MessagingServiceInjector build() {
        return new MessagingServiceInjector(singletonComponent);
    }
}
