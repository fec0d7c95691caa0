/*
 * Empty package-private interface that carries Hilt's GeneratesRootInput annotation.
 */
package dagger.hilt.android;

import dagger.hilt.GeneratesRootInput;

@GeneratesRootInput
interface i_2 {}
