/*
 * Implements a one-argument function that ignores its input and returns null.
 */
package app.bid.compose

class NullResultLambda2() : Function1<Any?, Any?> {
    companion object {
        val instance = NullResultLambda2()
    }
    override fun invoke(p1: Any?): Any? = null
}
