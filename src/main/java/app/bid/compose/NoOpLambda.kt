/*
 * A shared one-argument function that ignores its argument and always returns null.
 */
package app.bid.compose

internal object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
