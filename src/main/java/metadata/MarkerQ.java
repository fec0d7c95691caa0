/*
 * Memberless annotation that is not visible through reflection at run time.
 */
package metadata;

public @interface MarkerQ { }
