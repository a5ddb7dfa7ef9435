/*
 * Composition-local access to a ViewModelStoreOwner. provide installs an owner for a subtree, and
 * current reads it. Because the default value is null, current falls back to
 * findViewModelStoreOwner when no owner was provided.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelStoreOwnerLocal {

    private val localOwner = compositionLocalOf { defaultViewModelStoreOwner() }

    val current: ViewModelStoreOwner?
        @Composable
        get() = localOwner.current ?: findViewModelStoreOwner()

    fun provide(viewModelStoreOwner: ViewModelStoreOwner) : ProvidedValue<ViewModelStoreOwner?> {
        return  localOwner.provides(viewModelStoreOwner)
    }

    private fun defaultViewModelStoreOwner(): ViewModelStoreOwner? {
        return null
    }
}
