package ru.lorrevio.client.v3.ui.common.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider

/**
 * Holds a composition local for a ViewModelProvider.Factory that is null when no factory is
 * provided; current reads it and provides makes the value for CompositionLocalProvider.
 */
object LocalMambaViewModelFactory {
    val localViewModelFactory = compositionLocalOf<ViewModelProvider.Factory?> { null }

    val current: ViewModelProvider.Factory?
        @Composable
        get() = localViewModelFactory.current

    infix fun provides(viewModelStoreOwner: ViewModelProvider.Factory) =
        localViewModelFactory provides viewModelStoreOwner
}
