/*
 * Lets a ViewModelProvider build view models from a fixed set of initializers. create passes the
 * requested class, the creation extras and every initializer to
 * ViewModelInitializers.createViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

class ViewModelInitializerFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM =
        ViewModelInitializers.createViewModel(
            modelClass.kotlin,
            extras,
            *initializers,
        )
}
