/*
 * Marker annotation usable only on type declarations, with default retention.
 */
package scoping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface TypeTargetMarker {}
