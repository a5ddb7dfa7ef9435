/*
 * Returns the view model stored under a key, creating it with the factory and storing it when the
 * store lacks one of the requested type. The whole lookup runs under one lock, so two callers
 * cannot both create an instance for the same key.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelHolder(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    private val lock = SynchronizedObject()
    fun <T : ViewModel> getOrCreate(
        modelClass: TypedValueDescriptor<T>,
        key: String = ViewModelKeys.defaultKey(modelClass)
    ): T =
        synchronized(lock) {
            val candidate = store[key]

            // On a type match, an OnRequery factory is told that the existing instance is being
            // reused before it is returned.
            if (modelClass.matchesValue(candidate)) {
                // cast is safe since TypedValueDescriptor.matchesValue returns false if the cast will fail
                @Suppress("UNCHECKED_CAST")
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(candidate!!)
                }
                return@synchronized candidate as T
            }

            // A new instance gets the default extras plus its store key under VIEW_MODEL_KEY, and
            // the put replaces any wrong-type entry under that key.
            val extras = MutableCreationExtras(defaultExtras).apply {
                set(ViewModelProvider.VIEW_MODEL_KEY, key)
            }
            val viewModel = factory.createViewModel(modelClass, extras)
            store.put(key, viewModel)
            viewModel
        }
}
