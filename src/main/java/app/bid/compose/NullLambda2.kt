/*
 * A single shared function that ignores its argument and always returns null.
 */
package app.bid.compose

internal object NullLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
