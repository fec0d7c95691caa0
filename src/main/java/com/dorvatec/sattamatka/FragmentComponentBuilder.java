/*
 * Dagger builder for the fragment component that binds the given Fragment as an instance for its
 * bindings.
 */
package com.dorvatec.sattamatka;

@dagger.Subcomponent.Builder
interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@dagger.BindsInstance androidx.fragment.app.Fragment fragment);
}
