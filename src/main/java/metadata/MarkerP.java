/*
 * Bare annotation type whose presence in source is its only content.
 */
package metadata;

public @interface MarkerP { }
