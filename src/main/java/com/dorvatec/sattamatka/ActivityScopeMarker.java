package com.dorvatec.sattamatka;

/**
 * Marker interface with no members.
 */
@Q2.a_2
@S2.e_2
@dagger.hilt.e_2
public interface ActivityScopeMarker {
}
