package com.dorvatec.sattamatka;

/**
 * Entry point for injecting a MainActivity.
 */
@Q2.a_2
@S2.e_2
@dagger.hilt.e_2
public interface MainActivityInjector {

    void inject(MainActivity mainActivity);
}
