/*
 * Entry point in the activity component whose inject method fills the injected members of a
 * MainActivity.
 */
package com.dorvatec.sattamatka;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MainActivityInjector {

    void inject(MainActivity mainActivity);
}
