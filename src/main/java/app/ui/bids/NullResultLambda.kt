/*
 * Shared function value that ignores its argument and always returns null.
 */
package app.ui.bids

internal val NullResultLambda: (Any?) -> Any? = { null }
