package com.dorvatec.sattamatka;

/**
 * Application-level component base that carries the activity scope marker.
 */
public abstract class HiltApplicationBase
        implements
        ActivityScopeMarker,
        G2.b_2,
        L2.k_2,
        L2.n_2,
        R2.a_2,
        S2.b_2 {

}
