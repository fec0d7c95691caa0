package betting

/** Content type of a bet list row: none (SwitchLambda reads the row and gives null). */
object BidKeyLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
