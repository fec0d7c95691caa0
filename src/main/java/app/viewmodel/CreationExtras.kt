package app.viewmodel

import java.util.LinkedHashMap

/**
 * A set of extras that can be passed to a [ViewModelProvider.Factory] to create a
 * [ViewModel].
 */
abstract class CreationExtras internal constructor() {

    /**
     * A key for [CreationExtras].
     *
     * @param T the type of the element being stored
     */
    interface Key<T>

    /** An empty [CreationExtras] that doesn't contain any extra information. */
    object Empty : CreationExtras()

    /**
     * The map containing the [CreationExtras] that can be used in [ViewModel]'s
     * [Factory.create] to create a [ViewModel].
     */
    internal val map: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()
}
