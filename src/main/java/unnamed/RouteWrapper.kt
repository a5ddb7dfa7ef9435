package unnamed

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Delegates arguments, route options and fragment creation to the wrapped BottomMenuItem.
 */
abstract class RouteWrapper(
    private val actualRoute: BottomMenuItem,
) : BaseNavScreen() {
    /**
     * A getter, so the bundle is rebuilt on every read. routeOptions below is captured once.
     */
    override fun createArguments(): Bundle?
        = actualRoute.createArguments()
    override val tabType: BackStackDestination? = actualRoute.tabType

    companion object {
        /**
         * The default tab id: the tree's routes carry no flag sets (the back-stack kind is [tabType]).
         */
        val SUPPORTED_CHANGES: Int = BottomMenuItem.DEFAULT_TAB_ID
    }

    override fun createFragment(): Fragment {
        return actualRoute.instantiateFragment()
    }
}
