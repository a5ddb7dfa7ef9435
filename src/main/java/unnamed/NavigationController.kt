package unnamed

import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity

/**
 * Each router call becomes an event observed on the activity's lifecycle owner, and the observer
 * forwards it to the activity's own navigationController, so delivery timing follows that owner.
 */
class NavigationController(private val activity: BaseNavigationHostActivity): FragmentRouter {

    private val routeEvents = WrappingLiveData<BottomMenuItem>()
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
        // popEvents carries the tag for tryPushFragment, not for a pop.
        popEvents.observe(activity, FunctionObserver<String> { dispatchPushFragment(this, it) })
        hideEvents.observe(activity, FunctionObserver<String> { dispatchHideFragment(this, it) })
        fragmentRouteEvents.observe(activity, FunctionObserver<Pair<String, BottomMenuItem>> { dispatchFragmentRoute(this, it) })
        removeEvents.observe(activity, FunctionObserver<String> { dispatchRemoveFragment(this, it) })
        // clearRoutes() fires resetEvents, which ends in the activity's clearRoutes().
        resetEvents.observe(activity, FunctionObserver<Unit> { dispatchClearRoutes(this, it) })
    }

    override fun removeFragment(fragmentTag: String) {
        removeEvents.setValueOrPost(fragmentTag)
    }

    override fun hideFragment(fragmentTag: String) {
        hideEvents.setValueOrPost(fragmentTag)
    }

    /**
     * Returns true at once because the push is only queued; the activity's own result is not
     * reported back.
     */
    override fun tryPushFragment(fragmentTag: String): Boolean {
        popEvents.setValueOrPost(fragmentTag)
        return true
    }

    override fun pushRoute(route: BottomMenuItem) {
        routeEvents.setValueOrPost(route)
    }

    override fun addFragmentRoute(fragmentTag: String, route: BottomMenuItem) {
        fragmentRouteEvents.setValueOrPost(fragmentTag to route)
    }

    override fun clearRoutes() {
        resetEvents.call()
    }

    /**
     * The dispatchers take the controller explicitly and read activity.navigationController at
     * delivery time, not at registration.
     */
    companion object {
        private fun dispatchFragmentRoute(navigationController: NavigationController, pair: Pair<String, BottomMenuItem>) {
            navigationController.activity.navigationController.addFragmentRoute(pair.first, pair.second)
        }

        private fun dispatchHideFragment(navigationController: NavigationController, fragmentTag: String) {
            navigationController.activity.navigationController.hideFragment(fragmentTag)
        }

        private fun dispatchClearRoutes(navigationController: NavigationController, unit: Unit) {
            navigationController.activity.navigationController.clearRoutes()
        }

        private fun dispatchRoute(navigationController: NavigationController, route: BottomMenuItem) {
            navigationController.activity.navigationController.pushRoute(route)
        }

        private fun dispatchRemoveFragment(navigationController: NavigationController, fragmentTag: String) {
            navigationController.activity.navigationController.removeFragment(fragmentTag)
        }

        private fun dispatchPushFragment(navigationController: NavigationController, fragmentTag: String) {
            navigationController.activity.navigationController.tryPushFragment(fragmentTag)
        }

        private fun dispatchResetRoutes(navigationController: NavigationController, unit: Unit) {
            navigationController.activity.navigationController.clearRoutes()
        }
    }
}
