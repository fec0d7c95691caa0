/*
 * Element-free annotation with default class retention and no target restriction.
 */
package scoping;

public @interface ScopeAnnotation {
}
