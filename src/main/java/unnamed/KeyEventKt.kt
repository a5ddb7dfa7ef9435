/*
 * A key event counts as typed when it is a key-down whose unicode character is not an ISO control
 * character.
 */
package unnamed

import android.view.KeyEvent

val KeyEvent.isTypedEvent
    get() = action == KeyEvent.ACTION_DOWN
            && !Character.isISOControl(unicodeChar)
