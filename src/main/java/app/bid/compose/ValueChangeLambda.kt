/*
 * Passes the fixed key and the value, cast to String, to callback. Every mode behaves the same
 * way, and values that are not Strings throw.
 */
package app.bid.compose

class ValueChangeLambda(
    private val key: String,
    private val callback: (String, String) -> Unit,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> callback.invoke(key, value as String)
            1 -> callback.invoke(key, value as String)
            else -> callback.invoke(key, value as String)
        }
    }
}
