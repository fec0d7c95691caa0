/*
 * Empty marker annotation; default retention keeps it out of runtime reflection.
 */
package metadata;

public @interface MarkerK { }
