/*
 * Empty marker interface annotated with InterfaceMarker and MarkerGroup; declares no members.
 */
package app.marker

import app.annotations.InterfaceMarker

@InterfaceMarker
@MarkerGroup
interface ScreenMarker
