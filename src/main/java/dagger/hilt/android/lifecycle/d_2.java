/*
 * Empty package-private interface that carries Hilt's GeneratesRootInput annotation.
 */
package dagger.hilt.android.lifecycle;

import dagger.hilt.GeneratesRootInput;

@GeneratesRootInput
interface d_2 {}
