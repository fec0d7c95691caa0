package com.dorvatec.sattamatka;

/**
 * Binds the view model component builder as the dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface ViewModelComponentModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindViewModelBuilder(ViewModelComponentBase.ViewModelComponentBuilder builder);
}
