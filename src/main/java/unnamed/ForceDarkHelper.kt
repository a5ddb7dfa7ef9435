/*
 * Opts a view out of Android's automatic force-dark rendering; this View call needs API level 29
 * or higher.
 */
package unnamed

import android.view.View

object ForceDarkHelper {
    fun disallowForceDark(view: View) { view.setForceDarkAllowed(false) }
}
