/*
 * Callback that ignores its argument and always returns null.
 */
package app.bid.compose

object NoOpLambda2 : (Any?) -> Any? {
    override fun invoke(value: Any?) = null
}
