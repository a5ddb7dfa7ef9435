/*
 * Forwards autofill events for virtual children of a host view, each identified by its semantics
 * id, to the platform AutofillManager. Every method passes its arguments straight to one platform
 * call or helper and keeps no state of its own.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

internal class AutofillManagerWrapper(
    private val platformAndroidManager: AutofillManager
) : AutofillBridge {
    /**
     * Maps to notifyViewEntered, so the platform treats this as the virtual view at these bounds
     * being entered, not as a bounds refresh.
     */
    override fun setBounds(view: View, semanticsId: Int, bounds: Rect) {
        platformAndroidManager.notifyViewEntered(view, semanticsId, bounds)
    }

    override fun autofill(view: View, semanticsId: Int, autofillValue: AutofillValue) {
        platformAndroidManager.notifyValueChanged(
            view,
            semanticsId,
            autofillValue
        )
    }

    override fun setVisible(view: View, semanticsId: Int, isVisible: Boolean) {
        // Virtual-view visibility notification exists from API 27 (O_MR1); on older devices the
        // call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            AutofillVisibilityHelper.notifyViewVisibilityChanged(view, platformAndroidManager, semanticsId, isVisible)
        }
    }

    /**
     * Maps to requestAutofill, which asks the platform to start an autofill request for this
     * virtual view at the given bounds.
     */
    override fun updateBounds(view: View, semanticsId: Int, bounds: Rect) {
        platformAndroidManager.requestAutofill(view, semanticsId, bounds)
    }

    override fun notifyViewExited(view: View, semanticsId: Int) {
        platformAndroidManager.notifyViewExited(view, semanticsId)
    }

    /**
     * Ends the current autofill session through the platform commit.
     */
    override fun commit() {
        platformAndroidManager.commit()
    }
}
