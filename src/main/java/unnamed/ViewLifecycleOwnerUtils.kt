package unnamed

import android.view.View
import androidx.lifecycle.runtime.R

/**
 * Returns the [LifecycleProvider] tagged on [view] or on its nearest ancestor,
 * or `null` if there is none.
 *
 * @param view a View to find a LifecycleProvider for
 * @return a [LifecycleProvider] or `null`
 */
fun findViewLifecycleOwner(view: View): LifecycleProvider? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleProvider
        if (owner != null) return owner
        // A parent that is not a View ends the walk at the top of the hierarchy.
        val parent = ViewParents.getParent(current)
        current = parent as? View
    }
    return null
}

/**
 * Tags this view with [lifecycleOwner] as the lifecycle owner of its view tree.
 */
fun View.setViewLifecycleOwner(lifecycleOwner: LifecycleProvider?) {
    // Passing null clears the tag, so lookups continue to ancestors.
    setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner)
}
