package betting

/** Content type of a digit grid cell: none (SwitchLambda reads the cell and gives null). */
object BidSpanLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
