/*
 * Dagger builder for the view-with-fragment component that binds the given View as an instance for
 * its bindings.
 */
package com.dorvatec.sattamatka;

import android.view.View;

@dagger.Subcomponent.Builder
interface ViewWithFragmentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(@dagger.BindsInstance View view);
}
