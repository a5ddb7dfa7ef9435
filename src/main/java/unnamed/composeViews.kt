package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaTheme
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.common.compose.utils.composeView as mvpComposeView

/**
 * The fragment's Compose root: [content] in the app theme ([themeType], or the system's light or
 * dark one when null), disposed with the fragment's view. An MvpFragment also hands its view model
 * factory to the content.
 */
fun Fragment.createComposeView(
    themeType: MambaThemeType? = null,
    content: @Composable () -> Unit
): ComposeView {
    if (this is MvpFragment) return mvpComposeView(themeType, content)
    return ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MambaTheme(themeType) {
                content()
            }
        }
    }
}

/** [createComposeView] of [fragment]. */
@JvmName("createComposeViewOf")
fun createComposeView(
    fragment: Fragment,
    themeType: MambaThemeType? = null,
    content: @Composable () -> Unit
): ComposeView = fragment.createComposeView(themeType, content)

/** Same as [createComposeView]. */
fun Fragment.composeView(
    themeType: MambaThemeType? = null,
    content: @Composable () -> Unit
): ComposeView = createComposeView(themeType, content)

/** Same as [createComposeView]. */
@JvmName("composeViewOf")
fun composeView(
    fragment: Fragment,
    themeType: MambaThemeType? = null,
    content: @Composable () -> Unit
): ComposeView = fragment.createComposeView(themeType, content)
