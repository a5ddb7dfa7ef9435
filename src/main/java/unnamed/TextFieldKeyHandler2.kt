/*
 * Adds one step before the base key handling: on a key release from a keyboard source, P0(false)
 * is called on the selection state unless both isShortcutPressed and isTypedEvent hold. Every
 * event is then passed with all its arguments to the base onKeyEvent, whose result is returned.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

class TextFieldKeyHandler : BaseTextFieldKeyHandler() {
    /**
     * Updates [textFieldSelectionState] for key-up events from a hardware keyboard, then
     * delegates to the base handler.
     */
    override fun onKeyEvent(
        event: KeyEvent,
        textFieldState: TransformedTextFieldState,
        textLayoutState: TextLayoutState,
        textFieldSelectionState: TextFieldSelectionState,
        clipboardKeyCommandsHandler: (KeyCommand) -> Unit,
        keyboardController: KeyboardController?,
        editable: Boolean,
        singleLine: Boolean,
        onSubmit: () -> Boolean
    ): Boolean {
        if (getKeyEventType(event) == KeyEventType.KeyUp) {
            // isFromSource matches when the event's source includes all of the keyboard class
            // bits, so devices that report several sources also pass.
            if (event.isFromSource(InputDevice.SOURCE_KEYBOARD)) {
                if (!isShortcutPressed(event) || !isTypedEvent(event)) {
                    textFieldSelectionState.P0(false)
                }
            }
        }
        return super.onKeyEvent(
            event = event,
            textFieldState = textFieldState,
            textLayoutState = textLayoutState,
            textFieldSelectionState = textFieldSelectionState,
            clipboardKeyCommandsHandler = clipboardKeyCommandsHandler,
            keyboardController = keyboardController,
            editable = editable,
            singleLine = singleLine,
            onSubmit = onSubmit
        )
    }
}
