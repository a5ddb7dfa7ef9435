/*
 * Creates a ViewModel by reflection through its public no-argument constructor. Each failure is
 * reported through an error helper whose message includes the class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

object ViewModelFactory {
    fun <T : ViewModel> createInstance(modelClass: Class<T>): T? {
        val constructor: java.lang.reflect.Constructor<*>
        try {
            constructor = modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            CauseErrors.raise("Cannot create an instance of ", modelClass, e)
            // null is returned only if raise does not throw.
            return null
        }
        // A no-argument constructor that is not public is rejected before any instantiation is
        // tried.
        if (!Modifier.isPublic(constructor.getModifiers())) {
            ValueErrors.raise("Cannot create an instance of ", modelClass)
            return null
        } else {
            try {
                return constructor.newInstance() as T
            } catch (e: InstantiationException) {
                CauseErrors.raise("Cannot create an instance of ", modelClass, e)
                return null
            } catch (e: IllegalAccessException) {
                CauseErrors.raise("Cannot create an instance of ", modelClass, e)
                return null
            }
        }
    }
}
