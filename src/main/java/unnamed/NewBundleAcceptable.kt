package unnamed

import android.os.Bundle

/**
 * A fragment that FragmentRouter updates in place when a route to its own class comes while it is
 * the current one: it takes the route's new arguments instead of a new instance being pushed.
 */
interface NewBundleAcceptable {

    fun restoreState(bundle: Bundle?)
}
