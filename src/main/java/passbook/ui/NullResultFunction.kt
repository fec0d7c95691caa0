package passbook.ui

/**
 * Content type of the passbook list rows: always none.
 */
internal object NullResultFunction : (Any?) -> Any? {
    /**
     * Null means every row shares one default content type, whatever the item.
     */
    override fun invoke(type: Any?): Any? = null
}
