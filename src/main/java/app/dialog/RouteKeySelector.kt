package app.dialog

// Selects the key string of an entry.
internal object RouteKeySelector : (androidx.navigation.NavBackStackEntry) -> String {
    /**
     * Two entries with equal id map to the same key string.
     */
    override fun invoke(it: androidx.navigation.NavBackStackEntry) = it.id
}
