/*
 * Ignores its argument and returns null for every input.
 */
package app.bid.compose

object NullKeyLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
