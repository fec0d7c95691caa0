package dagger.hilt.android.lifecycle;

import d3.j_2;

/**
 * Carries only the annotation; it declares no members.
 */
@j_2
interface d_2 {}
