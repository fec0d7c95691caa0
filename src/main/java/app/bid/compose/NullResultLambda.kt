/*
 * Discards its argument and returns null; the list builders pass it into SwitchLambda.
 */
package app.bid.compose

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
