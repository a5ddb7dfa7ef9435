/*
 * A text span that sets the paint's underline and strikethrough from its two flags, turning each
 * off when its flag is false.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class TextDecorationSpan(val isUnderlineText: Boolean, val isStrikethroughText: Boolean) :
    CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = isUnderlineText
        textPaint.isStrikeThruText = isStrikethroughText
    }
}
