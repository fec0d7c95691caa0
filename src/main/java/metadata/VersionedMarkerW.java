/*
 * Empty annotation marked with MetaMarker that declares no elements itself.
 */
package metadata;

@MetaMarker
public @interface VersionedMarkerW {
}
