/*
 * Adapts a bottom-menu item to a navigation screen, passing arguments, tab type and fragment
 * creation on to the wrapped item.
 */
package unnamed

import android.os.Bundle

import androidx.fragment.app.Fragment

abstract class RouteWrapper(
    private val actualRoute: BottomMenuItem,
) : BaseNavScreen() {
    override fun createArguments(): Bundle?
        = actualRoute.createArguments()
    /**
     * Read once at construction, so later changes on the item are not seen.
     */
    override val tabType: BackStackDestination? = actualRoute.tabType

    companion object {
        /**
         * Bitwise or of the default flags with the depth and tab bits.
         */
        val SUPPORTED_CHANGES: Int = BaseNavScreen.DEFAULT_FLAGS or
                RouteOptions.Depth or
                BottomMenuItem.Tab
    }

    override fun createFragment(): Fragment {
        return actualRoute.instantiateFragment()
    }
}
