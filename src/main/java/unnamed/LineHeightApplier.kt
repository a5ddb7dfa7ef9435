/*
 * Gives a TextView an exact line height. Extra line spacing is set to the difference between the
 * target height and the font height, and top and bottom padding values split that same difference.
 * Assigning lineHeight reapplies only when the value changes, and refresh forces a reapply of the
 * current value. The value -1 restores the default spacing and turns fallback line spacing back
 * on.
 */
package unnamed

import android.os.Build
import android.widget.TextView

internal class LineHeightApplier(private val textView: TextView) {

    var topPadding = 0
        private set
    var bottomPadding = 0
        private set

    /**
     * Line height to apply; -1 restores the default line spacing.
     */
    var lineHeight = -1
        set(value) {
            if (field == value) {
                return
            }

            field = value
            applyLineHeight(value)
        }

    init {
        textView.setIncludeFontPadding(false)
    }

    fun applyLineHeight(value: Int) {
        if (value == -1) {
            resetLineHeight()
        } else {
            // Example: value 20 and font height 15 give space 5, split as bottom 2 and top 3.
            // Space -5 gives top -2, because division truncates toward zero, and bottom -3.
            val space: Int = value - getFontHeightInt(textView)

            if (space < 0) {
                topPadding = space / 2
                bottomPadding = space - topPadding
            } else {
                bottomPadding = space / 2
                topPadding = space - bottomPadding
            }

            val fontHeight = getFontHeight(textView)
            textView.setLineSpacing((value - fontHeight), 1F)

            applyFallbackLineSpacing(false)
        }
    }

    fun refresh() {
        applyLineHeight(lineHeight)
    }

    fun resetLineHeight() {
        topPadding = 0
        bottomPadding = 0
        textView.setLineSpacing(0F, 1F)
        applyFallbackLineSpacing(true)
    }

    fun applyFallbackLineSpacing(enabled: Boolean) {
        // setFallbackLineSpacing exists only from API 28, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFallbackLineSpacing(enabled)
        }
    }
}
