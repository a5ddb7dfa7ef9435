/*
 * Tries the create overload with KClass and extras first. The Class overload with extras is tried
 * next, then Class alone. Each fallback runs only when the previous call throws
 * AbstractMethodError, as the JVM does when a factory does not implement that overload.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Инструмент для создания ViewModel через фабрику с откатом на более старые перегрузки create.
 */
internal object ViewModelCreator {

    fun <VM : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: CreationExtras
    ): VM =
        try {
            // Any exception other than AbstractMethodError propagates from whichever overload
            // threw it.
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
}
