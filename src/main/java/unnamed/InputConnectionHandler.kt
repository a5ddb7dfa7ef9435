/*
 * Contract for a receiver of text input: key events, cursor update requests, editor actions and
 * batches of edit commands, bound through a TextInputConnection.
 */
package unnamed

import android.view.KeyEvent

interface InputConnectionHandler {
    fun sendKeyEvent(event: KeyEvent)

    fun requestCursorUpdates(
        immediate: Boolean,
        monitor: Boolean,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean
    )

    fun performEditorAction(imeAction: Int)

    fun commitEditCommands(editCommands: List<EditCommand>)

    fun setInputConnection(inputConnection: TextInputConnection)
}
