package unnamed

/**
 * Fragment navigation of a host activity: routes are shown, popped to by back stack name, or the
 * activity is left when nothing is under the current screen. [FragmentRouterImpl] does it over a
 * [FragmentNavigator].
 */
interface FragmentRouter {

    /** Pops back to [fragmentTag]; when it is not on the back stack, leaves as [backOrFinish] would at the root. */
    fun goBackToOrRoot(fragmentTag: String)

    /** Pops [fragmentTag] itself too; finishes the activity when it is not on the back stack. */
    fun goBackToBefore(fragmentTag: String)

    /** Pops back to [fragmentTag], which stays; false when it is not on the back stack. */
    fun goBackTo(fragmentTag: String): Boolean

    fun navigateTo(route: NavigationRoute)

    /** Pops [fragmentTag] (inclusive), then shows [route]. */
    fun navigateAfterPop(fragmentTag: String, route: NavigationRoute)

    fun backOrFinish()

    /** Adds [route]'s fragment over the current one, under the back stack name [fragmentTag]. */
    fun addFragment(fragmentTag: String, route: NavigationRoute)

    /** Takes the entry named [fragmentTag] (and those above it) off the back stack. */
    fun removeFragment(fragmentTag: String)

    /** Hides the fragment tagged [fragmentTag]; it stays added and on the back stack. */
    fun hideFragment(fragmentTag: String)

    /** Shows the fragment tagged [fragmentTag] in place of the container's other fragments. */
    fun replaceFragment(fragmentTag: String)
}
