/*
 * Provides a fragment that only inflates fragment_secondary, and a navigation target through which
 * the support host creates it, tags its back-stack entry and maps it to NavigationUri.Secondary.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri

/**
 * The secondary screen that NavigationIntents.openSecondaryScreen opens in the support host; it
 * takes no arguments and binds no views.
 */
class SecondaryFragment : BaseNavigationFragment() {

    /**
     * attachToRoot is false, so the container attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_secondary, container, false)

    class SecondaryScreen : SupportNavigationTarget() {

        // Each target instance takes one fresh tag from FragmentTags at construction, and tabType
        // returns that same entry on every read.
        private val backStackEntry = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override val tabType: BackStackDestination.NamedBackStackEntry get() = backStackEntry

        override fun toNavigationUri(): NavigationUri = NavigationUri.Secondary

        override fun createFragment(): SecondaryFragment = SecondaryFragment()
    }
}
