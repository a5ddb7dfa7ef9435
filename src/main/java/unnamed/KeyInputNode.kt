/*
 * Routes key events to optional callbacks, sending key-down to onPreEvent and key-up to onEvent,
 * each wrapped in ComposeKeyEvent; a null callback returns false, which leaves the event
 * unhandled.
 */
package unnamed

import android.view.KeyEvent

class KeyInputNode(var onEvent: ((ComposeKeyEvent) -> Boolean)?,
var onPreEvent: ((ComposeKeyEvent) -> Boolean)?) :
        androidx.compose.ui.b.c(), KeyEventListener {
    override fun handleKeyDown(event: KeyEvent): Boolean {
        val callback = this.onPreEvent
        return callback?.invoke(ComposeKeyEvent(event)) ?: false
    }

    override fun handleKeyUp(event: KeyEvent): Boolean {
        val callback = this.onEvent
        return callback?.invoke(ComposeKeyEvent(event)) ?: false
    }
}
