package jackpot.ui

class NullLambda() : (Any?) -> Any? {
    /**
     * It ignores its argument and always returns null, whatever it is given.
     */
    override fun invoke(result: Any?): Any? {
        return null
    }
}
