/*
 * Dagger builder for the view component that binds the given View as an instance for its bindings.
 */
package com.dorvatec.sattamatka;

import android.view.View;

@dagger.Subcomponent.Builder
interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewComponentBuilder view(@dagger.BindsInstance View view);
}
