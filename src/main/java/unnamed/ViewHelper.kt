package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * View state queries that work the same on every API level.
 */
object ViewHelper {

    @JvmStatic
    fun isAttachedToWindow(view: View): Boolean = ViewCompat.isAttachedToWindow(view)
}
