package app.ui.funds

// One-argument function that ignores its argument and always returns null.
class NullFunction1 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null

    /**
     * The shared instance avoids a new object per use.
     */
    companion object {
        @JvmField
        val instance = NullFunction1()
    }
}
