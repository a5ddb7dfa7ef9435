/*
 * Callback contract for input-connection events: cursor anchor updates, key events, selection and
 * candidate range changes, and batch-edit boundaries.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.CursorAnchorInfo

interface InputConnectionCallbacks {

    fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo?)

    fun sendKeyEvent(keyEvent: KeyEvent)

    fun onSelectionChanged(start: Int, end: Int, newCandidateStart: Int, newCandidateEnd: Int)

    fun onBeginBatchEdit()

    fun onEndBatchEdit()
}
