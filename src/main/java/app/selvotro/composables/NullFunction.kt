/*
 * A singleton function value that ignores its argument and always returns null.
 */
package app.selvotro.composables

object NullFunction : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
