package com.dorvatec.sattamatka;

/**
 * Binds the view builder as the dagger.hilt.android.internal.builders.ViewComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface ViewComponentModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewBuilder(ViewComponentBuilder builder);
}
