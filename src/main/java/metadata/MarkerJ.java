/*
 * Element-free annotation with no meta-annotations, so class-file retention applies.
 */
package metadata;

public @interface MarkerJ { }
