package app.bid.compose

import app.util.UiLambdaDispatcher

// Modes 0 and 1 return the item at the index; other modes only read it and return null
class ListIndexLambda(
    dispatcher: UiLambdaDispatcher?,
    private val items: List<*>,
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * This constructor uses mode 2, which only reads the item and returns null.
     */
    constructor(items: List<*>) : this(null, items, 2)
    override fun invoke(index: Any?) = when (mode) {
        // A non-Number index throws ClassCastException; an index outside the list throws
        // IndexOutOfBoundsException in every mode.
        0 -> items[(index as Number).toInt()]
        1 -> items[(index as Number).toInt()]
        else -> items[(index as Number).toInt()].let { null }
    }
}
