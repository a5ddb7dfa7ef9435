package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment

/**
 * Base of a navigable screen.
 * [createFragment] instantiates the fragment and sets the arguments
 * built by [createArguments] on it.
 */
public abstract class BottomMenuItem {

    public companion object {
        @JvmField
        public val DEFAULT_TAB_ID: Int = 0

        /** No flag set; a menu screen adds its own to its FLAGS with `or`. */
        public const val BASE_FLAGS: Int = 0

        /** The flags of a plain menu screen: the base ones. */
        public const val FLAGS: Int = BASE_FLAGS

        /** The flag of a route that changes the bottom menu's tab (RouteWrapper.SUPPORTED_CHANGES). */
        public const val Tab: Int = 1 shl 3

        public fun defaultMenuState(): BottomMenuFragment.BottomMenuScreen =
            BottomMenuFragment.BottomMenuScreen(ru.lorrevio.client.v2.view.menu.BottomMenuItem.default)

        /**
         * A new NavigationUriRouter is built on every call, and it alone decides the screen.
         */
        public fun fromNavigationUri(navigationUri: NavigationUri): BaseNavScreen {
            return NavigationUriRouter().route(navigationUri)
        }
    }

    /**
     * Subclasses that don't override tabType report BackStackEmpty.
     */
    public open val tabType: BackStackDestination? = BackStackDestination.BackStackEmpty

    public abstract fun instantiateFragment(): Fragment

    /** A screen without arguments keeps null. */
    public open fun createArguments(): Bundle? = null

    public open fun getFallbackItem(): BottomMenuItem? = null

    /**
     * Arguments are set right after instantiation and replace any Bundle that instantiateFragment
     * already attached.
     */
    public open fun createFragment(): Fragment {
        return instantiateFragment().apply {
            arguments = createArguments()
        }
    }

}
