package ru.lorrevio.client.v3.ui.common.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the given factory readable via LocalMambaViewModelFactory.current for everything composed
 * inside content; outside such a scope, current is null.
 */
@Composable
fun WrapWithViewModelFactory(
    viewModelFactory: ViewModelProvider.Factory,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalMambaViewModelFactory provides viewModelFactory
    ) {
        content()
    }
}
