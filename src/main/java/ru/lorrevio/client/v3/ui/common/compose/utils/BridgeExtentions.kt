/*
 * Builds ComposeView instances so Compose content can sit inside classic view layouts, always
 * wrapped in MambaTheme with the given theme type. The fragment variants also provide the
 * fragment's viewModelFactory to nested composables and dispose with the fragment's view tree
 * lifecycle. The View variant provides no factory and disposes when detached from the window.
 */
package ru.lorrevio.client.v3.ui.common.compose.utils

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaTheme
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.MaterialThemeHolder

fun MvpFragment.composeView(
    themeType: MambaThemeType? = null,
    content: @Composable () -> Unit
): ComposeView {
    // requireContext throws when the fragment is not attached, so call this only while attached,
    // for example while creating the fragment's view.
    return ComposeView(requireContext()).apply {
        // Keeps the composition across window detach and disposes it only when the view tree's
        // lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MambaTheme(themeType) {
                // Lets composables inside content read the factory through
                // LocalMambaViewModelFactory.current instead of getting null.
                WrapWithViewModelFactory(viewModelFactory) {
                    content()
                }
            }
        }
    }
}

fun MvpFragment.composeViewDefault(content: @Composable ColumnScope.() -> Unit): View =
    composeView {
        // Fills the whole view with the primary background colour and stacks content from the top
        // start corner, using the default theme type.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialThemeHolder.colors.background.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }

fun View.supportComposeView(
    themeType: MambaThemeType? = null,
    content: @Composable () -> Unit
): ComposeView {
    return ComposeView(context).apply {
        // The composition is disposed on each detach, so remembered state is lost if the view is
        // later reattached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            MambaTheme(themeType) {
                content()
            }
        }
    }
}
