/*
 * Asks a view to rebuild its outline and always returns true.
 */
package unnamed

import android.view.View

internal object OutlineInvalidator {
    fun invalidate(view: View): Boolean {
        view.invalidateOutline()
        return true
    }
}
