/*
 * Adds a preview key handler that maps D-pad arrow presses to FocusMover.moveFocus with the
 * matching direction, and the centre key to showing the text field's software keyboard. Key-up
 * events and events that fail the device and source filter return false, so they continue to
 * normal key handling. For arrows the handler returns the Boolean from moveFocus; the centre key
 * yields true and any other key yields false.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

internal fun Modifier.dpadFocus(textFieldState: TextInputFieldState, onMoveFocus: FocusMover): Modifier {
    return this
        .onPreviewKeyEvent { keyEvent ->
            val event = keyEvent.nativeKeyEvent
            val device = event.device
            // Only key presses from D-pad devices that are not virtual (HDMI sources excepted)
            // and do not come from a keyboard move the focus.
            if (device == null ||
                !device.supportsSource(InputDevice.SOURCE_DPAD) ||
                (device.isVirtual && event.source != 0x2000001) ||
                keyEvent.type != KeyEventType.KeyDown ||
                event.source == InputDevice.SOURCE_KEYBOARD
            ) return@onPreviewKeyEvent false

            if (isKey(keyEvent, KeyEvent.KEYCODE_DPAD_UP)) {
                onMoveFocus.moveFocus(FocusDirection.Up)
            } else if (isKey(keyEvent, KeyEvent.KEYCODE_DPAD_DOWN)) {
                onMoveFocus.moveFocus(FocusDirection.Down)
            } else if (isKey(keyEvent, KeyEvent.KEYCODE_DPAD_LEFT)) {
                onMoveFocus.moveFocus(FocusDirection.Left)
            } else if (isKey(keyEvent, KeyEvent.KEYCODE_DPAD_RIGHT)) {
                onMoveFocus.moveFocus(FocusDirection.Right)
            } else if (isKey(keyEvent, KeyEvent.KEYCODE_DPAD_CENTER)) {
                // The centre key is consumed even when keyboardController is null, because this
                // branch yields true either way.
                textFieldState.keyboardController?.show()
                true
            } else false
        }
}

/**
 * Compares the platform key code so that the android.view.KeyEvent constants can be used directly.
 */
private fun isKey(event: androidx.compose.ui.input.key.KeyEvent, keyCode: Int): Boolean {
    return event.key.nativeKeyCode == keyCode
}
