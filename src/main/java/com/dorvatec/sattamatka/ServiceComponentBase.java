/*
 * Service-level Hilt component base that implements MessagingInjector alongside Hilt's service
 * component.
 */
package com.dorvatec.sattamatka;

import android.app.Service;

import app.messaging.MessagingInjector;

public abstract class ServiceComponentBase
        implements
        MessagingInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * Binds the Service as an instance; ServiceComponentModule makes this Hilt's service component
     * builder.
     */
    @dagger.Subcomponent.Builder
    public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(@dagger.BindsInstance Service service);
    }
}
