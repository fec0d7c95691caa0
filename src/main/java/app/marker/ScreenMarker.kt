package app.marker

import common.coroutines.InterfaceMarker

/**
 * Both annotations put this interface in the shared marker group.
 */
@InterfaceMarker
@MarkerGroup
interface ScreenMarker
