package app.dialog

// Selects the key string of an entry.
internal object RouteKeySelector : (d0.p) -> String {
    /**
     * Two entries with equal j map to the same key string.
     */
    override fun invoke(it: d0.p) = it.j
}
