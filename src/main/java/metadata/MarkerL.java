/*
 * Plain annotation without elements, target limits or runtime retention.
 */
package metadata;

public @interface MarkerL { }
