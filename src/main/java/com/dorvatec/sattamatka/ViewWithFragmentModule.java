/*
 * Module exempt from Hilt's install-in check, so it applies only where a component lists it
 * explicitly.
 */
package com.dorvatec.sattamatka;

/**
 * Binds this builder as the dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder builder.
 */
@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface ViewWithFragmentModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(ViewWithFragmentBuilder builder);
}
