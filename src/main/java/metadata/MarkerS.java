/*
 * Empty annotation type, recorded in class files but not loaded at runtime.
 */
package metadata;

public @interface MarkerS { }
