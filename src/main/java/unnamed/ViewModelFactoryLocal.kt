/*
 * Shares a ViewModelProvider.Factory down the composition through a composition local that
 * defaults to null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider

/**
 * Holds the current [ViewModelProvider.Factory] for composables.
 * Read through [getCurrent], set through [provides].
 */
object ViewModelFactoryLocal {

    val LocalViewModelFactory = compositionLocalOf<ViewModelProvider.Factory?> { null }

    /**
     * Reads the local, so it must run inside composition, and it returns null when no factory has
     * been provided above it.
     */
    @Composable
    fun getCurrent(): ViewModelProvider.Factory? {
        return LocalViewModelFactory.current
    }

    fun provides(
        factory: ViewModelProvider.Factory
    ): ProvidedValue<ViewModelProvider.Factory?> {
        return LocalViewModelFactory.provides(factory)
    }
}
