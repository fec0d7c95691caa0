package com.dorvatec.sattamatka;

/**
 * Binds the activity builder as the dagger.hilt.android.internal.builders.ActivityComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface ActivityComponentModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityBuilder(HiltActivityBase.ActivityComponentBuilder builder);
}
