/*
 * Declares the operations an input connection must support on top of batch editing: content
 * commits, editor actions, touch-mode changes, handwriting gestures and their previews,
 * cursor-update requests and key events. text exposes the current content as an AnnotatedString.
 */
package unnamed

import android.os.CancellationSignal
import android.view.KeyEvent
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture

internal interface ComposeInputConnection : BatchEditor {
    fun commitContent(inputContentInfo: TransferableContent): Boolean
    fun performEditorAction(imeActionId: Int)
    fun onTouchModeChanged(isInTouchMode: Boolean)
    fun performHandwritingGesture(gesture: HandwritingGesture): Int
    fun previewHandwritingGesture(
        gesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?
    ): Boolean

    fun requestCursorUpdates(cursorUpdateMode: Int)
    fun sendKeyEvent(event: KeyEvent)

    val text: AnnotatedString
}
