/*
 * Returns the view model stored under a string key in a ViewModelStore, or builds one through a
 * Factory and stores it. A stored instance of the requested class is reused. Otherwise the extras
 * are copied, the key is added, and the factory's three create overloads are tried in turn.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import app.keys.ViewModelKeys
import kotlin.reflect.KClass

class ViewModelProvider(
    val store: ViewModelStore,
    val factory: Factory,
    val extras: CreationExtras,
) {

    fun <T : ViewModel> getOrCreateViewModel(
        modelClass: KClass<T>,
        key: String,
    ): T {
        val existingViewModel = store[key]
        // isInstance is false for null, so a missing entry or one of another class leads to
        // creating a new model.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existingViewModel as T
        } else {
            // Copying keeps the key out of the shared extras used by later calls.
            val extrasCopy: MutableCreationExtras = MutableCreationExtras(extras)
            extrasCopy[ViewModelKeys.ViewModelKey] = key
            // An AbstractMethodError means the factory's class lacks that overload at runtime, so
            // each catch falls back to the next, simpler create.
            val viewModel = try {
                factory.create(modelClass, extrasCopy)
            } catch (_: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extrasCopy)
                } catch (_: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            // Stores the new view model and clears any one previously kept under the same key.
            store.put(key, viewModel)
            return viewModel
        }
    }

    interface Factory {
        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T
        fun <T : ViewModel> create(modelJavaClass: Class<T>, extras: CreationExtras): T
        fun <T : ViewModel> create(modelJavaClass: Class<T>): T
    }
}
