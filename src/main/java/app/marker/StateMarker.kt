package app.marker

import common.coroutines.InterfaceMarker

/**
 * Carries the same two annotations as ScreenMarker.
 */
@InterfaceMarker
@MarkerGroup
interface StateMarker
