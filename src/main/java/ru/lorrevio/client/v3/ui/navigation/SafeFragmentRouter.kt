/*
 * Implements FeedbackNavigator by turning each call into an event on a separate stream for each
 * kind of command, instead of calling the activity's router directly. The init block subscribes
 * every stream with the activity as the lifecycle owner. Each handler looks up the router through
 * provideFragmentRouter when the event is delivered, so commands act on whatever router the
 * activity provides at that moment.
 */
package ru.lorrevio.client.v3.ui.navigation

import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.FeedbackNavigator
import unnamed.FragmentRoute
import unnamed.SingleEvent

/**
 * Forwards navigation commands to the activity's router through events
 * observed with the activity's lifecycle owner.
 */
class SafeFragmentRouter(private val activity: BaseNavigationHostActivity) : FeedbackNavigator {

    private val routeEvents = EventLiveData<FragmentRoute>()

    private val backEvents = SingleEvent()
    private val popToTagEvents = EventLiveData<String>()
    private val replaceTagEvents = EventLiveData<String>()

    private val addWithTagEvents = EventLiveData<Pair<String, FragmentRoute>>()
    private val removeTagEvents = EventLiveData<String>()


    private val resetEvents = SingleEvent()

    init {
        routeEvents.observe(activity) {
            // The router is fetched on each delivery rather than kept in a field.
            activity.provideFragmentRouter().navigateTo(it)
        }

        backEvents.observe(activity) {
            activity.provideFragmentRouter().backOrFinish()
        }

        popToTagEvents.observe(activity) {
            activity.provideFragmentRouter().goBackTo(it)
        }

        replaceTagEvents.observe(activity) {
            activity.provideFragmentRouter().replaceFragment(it)
        }

        addWithTagEvents.observe(activity) {
            // The tag and the route travel together as a Pair, so one event carries both
            // arguments.
            activity.provideFragmentRouter().addFragment(it.first, it.second)
        }

        removeTagEvents.observe(activity) {
            activity.provideFragmentRouter().removeFragment(it)

        }
        resetEvents.observe(activity) {
            activity.provideFragmentRouter().backOrFinish()
        }
    }

    override fun navigateToRoute(route: FragmentRoute) {
        routeEvents.dispatch(route)
    }

    override fun addFragment(fragmentTag: String, route: FragmentRoute) {
        addWithTagEvents.dispatch(fragmentTag to route)
    }

    override fun removeFragment(fragmentTag: String) {
        removeTagEvents.dispatch(fragmentTag)
    }

    override fun replaceFragment(fragmentTag: String) {
        replaceTagEvents.dispatch(fragmentTag)
    }

    override fun popBackstack() {
        // popBackstack is routed through resetEvents, whose handler calls backOrFinish.
        resetEvents.call()
    }

    override fun popToTag(fragmentTag: String): Boolean {
        popToTagEvents.dispatch(fragmentTag)
        // Returns true once the event is dispatched, before the router has acted and whatever the
        // tag is.
        return true
    }

}
