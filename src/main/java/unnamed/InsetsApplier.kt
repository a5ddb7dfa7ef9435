/*
 * Applies window insets to a view and reports its active and consumed state.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

interface InsetsApplier {

    fun isActive(): Boolean
    fun isConsumed(): Boolean
    fun applyInsets(view: View, insets: WindowInsetsCompat)
}
