/*
 * Function object that ignores its argument and always returns null.
 */
package jackpot.ui

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
