/*
 * Routes one activity's navigation requests onto a fragment back stack held by a
 * FragmentNavigator. navigateTo first makes sure a route's fallback parent is showing. If the
 * fragment currently shown has the same class as the route and accepts new bundles, that fragment
 * gets the route's arguments and no new fragment is made. Otherwise the route's tabType chooses
 * between resetting the stack, a named back-stack entry, a dialog and a plain replace. initRoot
 * decides whether the router may seed a default root fragment and pop down to it, or must finish
 * the activity or start another one instead.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

internal class FragmentRouterImpl(
    private val activity: AppCompatActivity,
    private val hostFragmentManager: FragmentNavigator,
    private val initRoot: Boolean
) : FragmentRouter {

    /**
     * When the tag is not on the back stack, this falls back to finishOrPopAll, which finishes the
     * activity or, with initRoot, pops every entry.
     */
    override fun goBackToOrRoot(fragmentTag: String) {
        val result = goBackTo(fragmentTag)
        if (!result) {
            finishOrPopAll()
        }
    }

    override fun goBackToBefore(fragmentTag: String) {
        logVerbose("goBackToBefore fragmentTag = $fragmentTag")
        // The tagged entry is popped too; when nothing was popped, the activity is closed.
        val result = hostFragmentManager.popBackStackInclusive(fragmentTag)
        if (!result) {
            activity.finish()
        }
    }

    override fun goBackTo(fragmentTag: String): Boolean {
        logVerbose("goBackTo fragmentTag = $fragmentTag")
        return hostFragmentManager.popBackStackTo(fragmentTag)
    }

    override fun navigateTo(route: NavigationRoute) {
        logVerbose("navigateTo ${route.javaClass.name}")
        initPreferredParent(route)
        // When the current fragment took the arguments, no fragment transaction is made at all.
        if (sendOnNewBundleIfAvailable(route)) return
        when (val tabType = route.tabType) {
            BackStackDestination.BackStackReset -> {
                // The stack is cleared in place only with initRoot or a route that is not a
                // BaseNavScreen. Otherwise the screen opens through an intent, and the activity
                // must implement ActivityNavigator or the cast throws.
                if (initRoot || route !is BaseNavScreen) {
                    hostFragmentManager.popAllBackStack()
                    hostFragmentManager.replaceFragmentRaw(route.fragmentWithArguments())
                } else {
                    val intent = route.createIntent(activity)
                    (activity as ActivityNavigator).gotoActivity(intent)
                }
            }
            is BackStackDestination.NamedBackStackEntry -> {
                // The inclusive pop is evaluated inside the log message, so it runs before
                // logVerbose is called. It removes any earlier entry with this name before the new
                // one is added.
                logVerbose("go back to before result = ${hostFragmentManager.popBackStackInclusive(tabType.backStackName)}")
                initRootFragment()
                // When the host already shows a fragment, or initRoot just seeded one, the route
                // goes onto the named back stack. In an empty host without initRoot it replaces
                // without a back-stack entry.
                if (!hostFragmentManager.hasNoCurrentFragment() || initRoot) {
                    hostFragmentManager.replaceFragmentWithBackStack(tabType.backStackName, route.fragmentWithArguments())
                } else {
                    hostFragmentManager.replaceFragmentRaw(route.fragmentWithArguments())

                }
            }
            is BackStackDestination.DialogBackStackEntry -> {
                initRootFragment()
                val fragment: Fragment = route.fragmentWithArguments()
                // A fragment is shown as a dialog when the destination forces it or the fragment
                // is not a BaseNavigationFragment, and only if it is a DialogFragment. Any other
                // fragment falls through and is added like a page.
                if (tabType.forceShowAsDialog || fragment !is BaseNavigationFragment) {
                    if (fragment is DialogFragment) {
                        hostFragmentManager.showDialog(tabType.backStackName, fragment)
                        return
                    }
                }

                if (!hostFragmentManager.hasNoCurrentFragment() || initRoot) {
                    // A fresh fragment is created here; the instance used for the dialog check is
                    // not reused.
                    hostFragmentManager.addFragment(tabType.backStackName, route.fragmentWithArguments())
                } else {
                    hostFragmentManager.replaceFragmentRaw(route.fragmentWithArguments())
                }
            }
            BackStackDestination.BackStackEmpty -> {
                initRootFragment()
                if (!hostFragmentManager.hasNoCurrentFragment() || initRoot) {
                    hostFragmentManager.replaceFragment(route.fragmentWithArguments())
                } else {
                    hostFragmentManager.replaceFragmentRaw(route.fragmentWithArguments())
                }
            }
            else -> {
                reportUnreachable()
            }
        }
    }

    override fun navigateAfterPop(fragmentTag: String, route: NavigationRoute) {
        // The pop result is ignored, so navigation goes ahead even when the tag was not found.
        hostFragmentManager.popBackStackInclusive(fragmentTag)
        navigateTo(route)
    }

    override fun addFragment(fragmentTag: String, route: NavigationRoute) {
        initRootFragment()
        hostFragmentManager.addFragment(fragmentTag, route.fragmentWithArguments())
    }

    override fun removeFragment(fragmentTag: String) {
        hostFragmentManager.popBackStackInclusive(fragmentTag)
    }

    override fun hideFragment(fragmentTag: String) {
        logVerbose("hideFragment fragmentTag = $fragmentTag")
        hostFragmentManager.hideFragment(fragmentTag)
    }

    override fun replaceFragment(fragmentTag: String) {
        logVerbose("replaceFragment fragmentTag = $fragmentTag")
        hostFragmentManager.replaceWithTaggedFragment(fragmentTag)
    }

    override fun backOrFinish() {
        // While the host's state is saved, nothing happens. Otherwise one entry is popped, and the
        // activity is finished when there is nothing left to pop.
        if (!hostFragmentManager.isStateSaved() && !hostFragmentManager.popBackStackIfPossible()) {
            activity.finish()
        }
    }

    /** A route without a back stack destination (tabType null) is not shown; only logged. */
    private fun reportUnreachable() {
        logDebugGroup("navigateTo", "route without a back stack destination is not shown")
    }

    private fun finishOrPopAll() {
        if (!initRoot) {
            activity.finish()
            return
        }
        hostFragmentManager.popAllBackStack()
    }

    private fun initPreferredParent(route: NavigationRoute) {
        // A route with no fallback item skips this step.
        val preferredParent = route.getFallbackItem() ?: return
        // The parent fragment is created only to compare its class and check for
        // NewBundleAcceptable; it is never shown.
        val fragment = preferredParent.instantiateFragment()
        if (fragment !is NewBundleAcceptable) {
            logDebugGroup("initPreferredParent", "preferredParentShould fragment should implement NewBundleAcceptable")
            return
        }
        val currentFragment = hostFragmentManager.getCurrentFragment()
        // If the parent's class is already current, it gets the parent route's arguments.
        // Otherwise the parent is navigated to through navigateTo, and its transaction runs at
        // once so the route's own fragment lands on top of it.
        if (currentFragment != null && currentFragment::class.java == fragment::class.java) {
            logVerbose("initPreferredParent ${preferredParent::class.java.name}, parent already in backstack")
            sendOnNewBundleIfAvailable(preferredParent)
        } else {
            logVerbose("initPreferredParent ${preferredParent::class.java.name}")
            navigateTo(preferredParent)
            hostFragmentManager.executePendingTransactions()
        }
    }

    /** A BaseNavScreen makes its fragment bare: its arguments are set here, as a host sets them. */
    private fun NavigationRoute.fragmentWithArguments(): Fragment {
        val fragment = createFragment()
        if (this is BaseNavScreen) createArguments()?.let { fragment.arguments = it }
        return fragment
    }

    private fun initRootFragment() {
        // The default menu fragment is seeded only in an empty host with initRoot. It is committed
        // at once so the caller's next hasNoCurrentFragment check sees it.
        if (hostFragmentManager.hasNoCurrentFragment() && initRoot) {
            logVerbose("init root fragment")
            hostFragmentManager.replaceFragmentRaw(NavigationRoute.defaultMenuState().fragmentWithArguments())
            hostFragmentManager.executePendingTransactions()
        }
    }

    private fun sendOnNewBundleIfAvailable(route: NavigationRoute): Boolean {
        val currentFragment = hostFragmentManager.getCurrentFragment() ?: return false
        if (currentFragment !is NewBundleAcceptable) return false

        // Matching compares the exact class of a freshly created fragment. For example, a route
        // for the screen already shown reuses that screen. restoreState may receive null when the
        // route creates no arguments.
        return if (route.instantiateFragment()::class.java == currentFragment::class.java) {
            logVerbose("sendOnNewBundleIfAvailable ${route.javaClass.name}")
            val newState = route.createArguments()
            currentFragment.restoreState(newState)
            true
        } else false
    }
}
