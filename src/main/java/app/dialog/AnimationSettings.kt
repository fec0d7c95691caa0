package app.dialog

import androidx.compose.runtime.State

/** Transition settings of the host: [popping] is true while the back stack is being popped. */
internal class AnimationSettings(val popping: State<Boolean>)

/** The current value of a flag state, read where a plain Boolean is needed. */
internal fun State<Boolean>.readBoolean(): Boolean = value
