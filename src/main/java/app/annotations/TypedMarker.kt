/*
 * Generic marker interface with no members, parameterized by any type T.
 */
package app.annotations

interface TypedMarker<T>
