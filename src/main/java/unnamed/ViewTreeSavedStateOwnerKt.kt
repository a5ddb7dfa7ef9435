/*
 * Walks up from a view through the chain given by ghi.a and returns the first owner tagged under
 * the saved-state registry id. It stops at the first non-View.
 */
package unnamed

import android.view.View
import androidx.savedstate.R

fun View.findViewTreeOwner(): xhe? {
    var currentView: View? = this
    while (currentView != null) {
        val taggedOwner = currentView.getTag(R.id.view_tree_saved_state_registry_owner) as? xhe
        if (taggedOwner != null) return taggedOwner
        currentView = ghi.a(currentView) as? View
    }
    return null
}

fun View.setViewTreeOwner(owner: xhe?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
