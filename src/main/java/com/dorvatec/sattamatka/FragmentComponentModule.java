package com.dorvatec.sattamatka;

/**
 * Binds the fragment builder as the dagger.hilt.android.internal.builders.FragmentComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface FragmentComponentModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentBuilder(FragmentComponentBuilder builder);
}
