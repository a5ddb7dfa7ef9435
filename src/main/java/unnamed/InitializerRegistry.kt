/*
 * Collects one ViewModel initializer per descriptor and turns the collected entries into a
 * ViewModelProvider.Factory.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerRegistry {
    internal val initializers = mutableMapOf<TypedValueDescriptor<*>, InitializerEntry<*>>()

    fun <T : ViewModel> registerInitializer(
        clazz: TypedValueDescriptor<T>,
        initializer: (CreationExtras) -> T
    ) {
        // An existing entry is never overwritten. A repeated descriptor goes to Errors.raise with
        // its canonical name instead.
        if (!initializers.containsKey(clazz)) {
            initializers[clazz] = InitializerEntry(clazz, initializer)
            return
        }
        Errors.raise("A `initializer` with the same `clazz` has already been added: ", clazz.canonicalName, 46)
    }

    fun createFactory(): ViewModelProvider.Factory =
        ViewModelFactories.createInitializerFactory(initializers.values)
}
