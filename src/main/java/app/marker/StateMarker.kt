/*
 * Empty marker interface annotated with InterfaceMarker and MarkerGroup, declaring no members.
 */
package app.marker

import app.annotations.InterfaceMarker

@InterfaceMarker
@MarkerGroup
interface StateMarker
