/*
 * Declares the calls a view uses to push autofill values, bounds, visibility and exit events for
 * each semantics id, plus a commit call.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillValue

interface AutofillBridge {
    fun autofill(view: View, semanticsId: Int, autofillValue: AutofillValue)

    fun setBounds(view: View, semanticsId: Int, bounds: Rect)

    fun notifyViewExited(view: View, semanticsId: Int)

    fun commit()

    fun updateBounds(view: View, semanticsId: Int, bounds: Rect)

    fun setVisible(view: View, semanticsId: Int, isVisible: Boolean)
}
