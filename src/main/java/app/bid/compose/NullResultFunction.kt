package app.bid.compose

/**
 * Function that ignores its argument and always returns null.
 */
object NullResultFunction : (String) -> Any? {
    /**
     * The argument is ignored. Every call returns null, for any input.
     */
    override fun invoke(s: String): Any? {
        return null
    }
}
