/*
 * Function object that ignores its argument and returns null, shared through one instance.
 */
package app.ui.funds

class NullResultLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null

    companion object {
        val instance = NullResultLambda()
    }
}
