package app.viewmodel

/** A [CreationExtras] whose values can be changed. */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) :
    CreationExtras() {

    /** Returns the value stored for [key], or null if there is none. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    /** Associates the given [key] with [t]. */
    operator fun <T> set(key: Key<T>, t: T) {
        // Overwrites any value already stored for the same key; a null value is stored as an entry
        // too.
        map[key] = t
    }

    init {
        // Copies the entries of initialExtras, so later sets here do not change that source.
        map.putAll(initialExtras.map)
    }
}
