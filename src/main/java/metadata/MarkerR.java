/*
 * Annotation with no elements and the default class-level retention.
 */
package metadata;

public @interface MarkerR { }
