/*
 * Turns key events into code points, holding a combining accent in lastDeadKey until the next key
 * so the two can merge.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent

class DeadKeyCombiner {
    var lastDeadKey: Int? = null
        private set

    fun combine(event: KeyEvent): Int? {
        val ch = getUnicodeCodePoint(event)
        return when {
            // An accent key yields null; a second accent before any other key replaces the pending
            // one.
            ch and KeyCharacterMap.COMBINING_ACCENT != 0 -> {
                attachDeadKey(ch and KeyCharacterMap.COMBINING_ACCENT_MASK)
                null
            }
            lastDeadKey != null -> detachDeadKey().let {
                // getDeadChar gives 0 when no merged form exists; the accent is then dropped and
                // the plain character returned.
                val combined = KeyCharacterMap.getDeadChar(it!!, ch)
                return if (combined != 0) combined else ch
            }
            else -> ch
        }
    }

    private fun attachDeadKey(code: Int) {
        lastDeadKey = code
    }

    private fun detachDeadKey(): Int? = lastDeadKey.also { lastDeadKey = null }
}
