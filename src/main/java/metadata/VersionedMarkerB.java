/*
 * Element-free annotation carrying the MetaMarker meta-annotation, with default retention.
 */
package metadata;

@MetaMarker
public @interface VersionedMarkerB {
}
