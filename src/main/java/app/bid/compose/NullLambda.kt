package app.bid.compose

/**
 * Callback that ignores its argument and always returns null.
 */
internal val nullLambda: (Any?) -> Any? = { null }
