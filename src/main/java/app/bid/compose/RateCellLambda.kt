package app.bid.compose

/** Content type of a rate cell: every cell has the same (none). */
class RateCellLambda private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val INSTANCE = RateCellLambda()
    }
}
