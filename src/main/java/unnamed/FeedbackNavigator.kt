package unnamed

/**
 * Fragment navigation of the host activity as screens ask for it (`hostNavigator`/`hostRouter` of
 * MvpFragment, `runWithRouter`): routes shown or added under a tag, tagged fragments removed or
 * replaced, the back stack popped. SafeFragmentRouter implements it.
 */
interface FeedbackNavigator {

    fun navigateToRoute(route: FragmentRoute)

    fun addFragment(fragmentTag: String, route: FragmentRoute)

    fun removeFragment(fragmentTag: String)

    fun replaceFragment(fragmentTag: String)

    fun popBackstack()

    /** Pops back to [fragmentTag]; true when the pop was done (or sent on). */
    fun popToTag(fragmentTag: String): Boolean
}
