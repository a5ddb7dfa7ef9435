/*
 * Forwards editing callbacks from a view's input connection to the system InputMethodManager. The
 * manager is looked up from the view's context on first use and then cached. Beginning a batch
 * edit restarts input for the view, and selection and cursor-anchor updates are passed straight
 * through.
 */
package unnamed

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager

internal abstract class TextInputConnectionBase constructor(val view: View) : InputConnectionCallbacks {

    private val cursorAnchorHelper: CursorAnchorHelper
    private var inputMethodManager: InputMethodManager? = null

    init {
        this.cursorAnchorHelper = CursorAnchorHelper(this.view)
    }

    override fun endBatchEdit() {
    }

    fun createInputMethodManager(): InputMethodManager {
        // "input_method" is the system service name for InputMethodManager, and the cast fails if
        // the service returned is of another type.
        val service = this.view.getContext().getSystemService("input_method")
        return service as InputMethodManager
    }

    fun getInputMethodManager(): InputMethodManager {
        var manager = this.inputMethodManager
        // The first call creates and caches the manager, and later calls reuse it.
        if (manager == null) {
            manager = this.createInputMethodManager()
            this.inputMethodManager = manager
        }

        return manager
    }

    override fun beginBatchEdit() {
        this.getInputMethodManager().restartInput(this.view)
    }

    override fun selectionChanged(selectionStart: Int, selectionEnd: Int, composingStart: Int, composingEnd: Int) {
        this.getInputMethodManager().updateSelection(this.view, selectionStart, selectionEnd, composingStart, composingEnd)
    }

    override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        this.getInputMethodManager().updateCursorAnchorInfo(this.view, cursorAnchorInfo)
    }
}
