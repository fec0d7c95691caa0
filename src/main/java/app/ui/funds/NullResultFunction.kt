package app.ui.funds

/** Function that ignores its argument and always returns null. */
internal object NullResultFunction : (Any?) -> Any? {
    /**
     * Every argument, null included, yields null.
     */
    override fun invoke(p1: Any?): Any? = null
}
