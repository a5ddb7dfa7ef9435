/*
 * Stores an OnBackPressedOwner as a view tag and finds the nearest one by checking the view itself
 * and then each ancestor in turn.
 */
package unnamed

import android.view.View
import androidx.activity.R

fun View.findBackPressedDispatcherOwner(): OnBackPressedOwner? {
    var currentView: View? = this

    while (currentView != null) {
        (currentView.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedOwner)
            ?.let { return it }

        // The walk ends when the parent is null or is not a View, and the function then returns
        // null.
        currentView = parentOf(currentView) as? View
    }
    return null
}

fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedOwner) {
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
