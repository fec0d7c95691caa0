package com.dorvatec.sattamatka;

/**
 * Binds the service builder as the dagger.hilt.android.internal.builders.ServiceComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface ServiceComponentModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceBuilder(ServiceComponentBase.ServiceComponentBuilder builder);
}
