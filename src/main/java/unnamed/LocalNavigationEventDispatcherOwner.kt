package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView

/**
 * Finds the [NavigationEventDispatcherOwner] of the view tree that holds the current view.
 */
@Composable
fun findViewTreeNavigationEventDispatcherOwner(): NavigationEventDispatcherOwner {
    // Reads LocalView, so it must run in composition and follows the hosting view.
    return findNavigationEventDispatcherOwner(LocalView.current)
}
