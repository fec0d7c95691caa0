package dagger.hilt.android;

import d3.j_2;

/**
 * Carries only the annotation; it declares no members.
 */
@j_2
interface i_2 {}
