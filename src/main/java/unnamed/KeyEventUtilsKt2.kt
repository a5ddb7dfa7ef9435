/*
 * Maps an Android KeyEvent to key, event type, character and modifier properties. The key goes
 * through keyFromNativeCode, and the action becomes KeyEventKind Down, Up or Unknown. The modifier
 * getters read the platform flags.
 */
package unnamed

import android.view.KeyEvent

internal val KeyEvent.key: Long
    get() = keyFromNativeCode(keyCode)

internal val KeyEvent.type: Int
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> KeyEventKind.Down
        KeyEvent.ACTION_UP -> KeyEventKind.Up
        else -> KeyEventKind.Unknown
    }

internal val KeyEvent.utf16CodePoint: Int
    get() = unicodeChar

internal val KeyEvent.isAltPressed: Boolean
    get() = isAltPressed

internal val KeyEvent.isCtrlPressed: Boolean
    get() = isCtrlPressed

internal val KeyEvent.isMetaPressed: Boolean
    get() = isMetaPressed

internal val KeyEvent.isShiftPressed: Boolean
    get() = isShiftPressed
