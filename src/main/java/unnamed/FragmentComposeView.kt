package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * Builds a fragment's Compose content view: the content runs inside [AppTheme] (of [theme], or the
 * system's light or dark mode when null) and is disposed with the fragment's view; composables read the
 * fragment's view-model factory as [ViewModelFactoryLocal.LocalViewModelFactory] (PhoneInputField).
 */
object FragmentComposeView {

    @JvmStatic
    fun createComposeView(
        fragment: Fragment,
        theme: MambaThemeType? = null,
        content: @Composable () -> Unit,
    ): ComposeView {
        return ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val factory = (fragment as? BaseNavigationFragment)?.viewModelFactory
                CompositionLocalProvider(ViewModelFactoryLocal.LocalViewModelFactory provides factory) {
                    AppTheme(theme = theme) {
                        content()
                    }
                }
            }
        }
    }
}
