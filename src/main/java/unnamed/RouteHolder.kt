package unnamed

import androidx.fragment.app.Fragment

/**
 * Routes of navigation URIs that have no screen of their own (NavigationUriRouter).
 */
object RouteHolder {

    /**
     * A route without a back stack destination: FragmentRouterImpl only logs it and shows nothing,
     * so its fragment is never created; an empty one stands for it.
     */
    class EmptyRoute : BaseNavScreen() {
        override val tabType: BackStackDestination? = null

        override fun createFragment(): Fragment = Fragment()
    }
}
