/*
 * Stores and finds a navigation event dispatcher owner in a view tag. The finder checks this view
 * first, then each parent from getViewTreeParent, and returns the first tagged owner, or null once
 * it passes the root.
 */
package unnamed

import android.view.View
import androidx.navigationevent.R

fun View.findNavigationEventDispatcherOwner(): NavigationEventDispatcherOwner? {
    var current: View? = this
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
            as? NavigationEventDispatcherOwner
        if (owner != null) {
            return owner
        }
        current = getViewTreeParent(current) as? View
    }
    return null
}

fun View.setNavigationEventDispatcherOwner(
    navigationEventDispatcherOwner: NavigationEventDispatcherOwner
) {
    setTag(R.id.view_tree_navigation_event_dispatcher_owner, navigationEventDispatcherOwner)
}
