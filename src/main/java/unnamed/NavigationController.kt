/*
 * Implements FragmentRouter for a host activity by forwarding each call to the activity's
 * navigationController. Remove, hide, go-back-to, navigate, add and back-or-finish are posted as
 * values on event fields, and the init block's observers hand each value to a companion dispatcher
 * that makes the real call. Replace, goBackToOrRoot, goBackToBefore and navigateAfterPop call
 * through at once.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity

class NavigationController(private val activity: BaseNavigationHostActivity): FragmentRouter {

    /**
     * One event field per deferred operation; the value carried is the argument the dispatcher
     * passes on, e.g. a tag or a tag-and-route pair.
     */
    private val routeEvents = WrappingLiveData<BottomMenuItem>()
    /**
     * clearEvents and resetEvents carry Unit; resetEvents is fired with call() from backOrFinish.
     */
    private val clearEvents = SingleLiveEvent<Unit>()
    private val popEvents = WrappingLiveData<String>()
    private val hideEvents = WrappingLiveData<String>()
    private val fragmentRouteEvents = WrappingLiveData<Pair<String, BottomMenuItem>>()
    private val removeEvents = WrappingLiveData<String>()
    private val resetEvents = SingleLiveEvent<Unit>()

    /**
     * Observers are registered once, at construction, so the activity (their lifecycle owner) must already be
     * usable when this controller is created.
     */
    init {
        routeEvents.observe(activity, FunctionObserver<BottomMenuItem> { dispatchRoute(this, it) })
        clearEvents.observe(activity, FunctionObserver<Unit> { dispatchResetRoutes(this, it) })
        // popEvents values reach dispatchPushFragment, which calls goBackTo on the activity's
        // controller.
        popEvents.observe(activity, FunctionObserver<String> { dispatchPushFragment(this, it) })
        hideEvents.observe(activity, FunctionObserver<String> { dispatchHideFragment(this, it) })
        fragmentRouteEvents.observe(activity, FunctionObserver<Pair<String, BottomMenuItem>> { dispatchFragmentRoute(this, it) })
        removeEvents.observe(activity, FunctionObserver<String> { dispatchRemoveFragment(this, it) })
        resetEvents.observe(activity, FunctionObserver<Unit> { dispatchClearRoutes(this, it) })
    }

    override fun removeFragment(fragmentTag: String) {
        removeEvents.setValueOrPost(fragmentTag)
    }

    override fun hideFragment(fragmentTag: String) {
        hideEvents.setValueOrPost(fragmentTag)
    }

    /**
     * Called directly rather than through an event field, so it does not wait on the observer
     * dispatch that the posting methods use.
     */
    override fun replaceFragment(fragmentTag: String) {
        activity.navigationController.replaceFragment(fragmentTag)
    }

    /**
     * Always returns true once the tag is posted; the result does not say whether the tag exists
     * on the back stack or whether the pop happened.
     */
    override fun goBackTo(fragmentTag: String): Boolean {
        popEvents.setValueOrPost(fragmentTag)
        return true
    }

    override fun navigateTo(route: NavigationRoute) {
        routeEvents.setValueOrPost(route)
    }

    override fun addFragment(fragmentTag: String, route: NavigationRoute) {
        // The tag and route travel together as a Pair, e.g. ("chat", route), so
        // dispatchFragmentRoute can pass both to addFragment.
        fragmentRouteEvents.setValueOrPost(fragmentTag to route)
    }

    override fun backOrFinish() {
        // Fires resetEvents with no payload; its observer calls backOrFinish on the activity's
        // controller.
        resetEvents.call()
    }

    /** Pops back to [fragmentTag] at once; when it is not on the back stack, leaves as at the root. */
    override fun goBackToOrRoot(fragmentTag: String) {
        activity.navigationController.goBackToOrRoot(fragmentTag)
    }

    override fun goBackToBefore(fragmentTag: String) {
        activity.navigationController.goBackToBefore(fragmentTag)
    }

    override fun navigateAfterPop(fragmentTag: String, route: NavigationRoute) {
        activity.navigationController.navigateAfterPop(fragmentTag, route)
    }

    /**
     * Each dispatcher takes the controller as a parameter and forwards one event value to
     * activity.navigationController; the Unit parameters are received and ignored.
     */
    companion object {
        private fun dispatchFragmentRoute(navigationController: NavigationController, pair: Pair<String, BottomMenuItem>) {
            navigationController.activity.navigationController.addFragment(pair.first, pair.second)
        }

        private fun dispatchHideFragment(navigationController: NavigationController, fragmentTag: String) {
            navigationController.activity.navigationController.hideFragment(fragmentTag)
        }

        private fun dispatchClearRoutes(navigationController: NavigationController, unit: Unit) {
            navigationController.activity.navigationController.backOrFinish()
        }

        private fun dispatchRoute(navigationController: NavigationController, route: BottomMenuItem) {
            navigationController.activity.navigationController.navigateTo(route)
        }

        private fun dispatchRemoveFragment(navigationController: NavigationController, fragmentTag: String) {
            navigationController.activity.navigationController.removeFragment(fragmentTag)
        }

        private fun dispatchPushFragment(navigationController: NavigationController, fragmentTag: String) {
            navigationController.activity.navigationController.goBackTo(fragmentTag)
        }

        private fun dispatchResetRoutes(navigationController: NavigationController, unit: Unit) {
            navigationController.activity.navigationController.backOrFinish()
        }
    }
}
