package com.dorvatec.sattamatka;

/**
 * Binds the factory builder as the dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface HiltViewModelModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelFactoryBuilder(HiltViewModelBase.ViewModelFactoryBuilder builder);
}
