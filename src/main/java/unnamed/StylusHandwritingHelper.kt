package unnamed

import android.view.View

/**
 * Starts stylus handwriting on the wrapped view.
 */
open class StylusHandwritingHelper(view: View
) : InputMethodHelper(view) {

    /**
     * InputMethodManager.startStylusHandwriting exists only on API level 33 and later.
     */
    override fun startHandwriting() {
        inputMethodManager().startStylusHandwriting(view())
    }
}
