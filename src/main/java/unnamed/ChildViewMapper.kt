/*
 * Maps a view to an iterator over its direct children, or null for a view that is not a ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object ChildViewMapper : (View) -> Iterator<View>? {
    override fun invoke(view: View): Iterator<View>? {
        return (view as? ViewGroup)?.children?.iterator()
    }
}
