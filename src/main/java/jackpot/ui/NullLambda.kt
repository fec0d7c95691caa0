package jackpot.ui

class NullLambda() : (Any?) -> Any? {
    /**
     * It ignores its argument and always returns null, whatever it is given.
     */
    override fun invoke(result: Any?): Any? {
        return null
    }

    companion object {
        /** The one shared instance the lists pass as their content type function. */
        @JvmField val instance = NullLambda()
    }
}
