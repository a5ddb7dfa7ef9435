package unnamed

import android.text.StaticLayout
import android.text.TextPaint

/** Measures how a text breaks into lines at a given width. */
object TextLinesHelper {
    fun fitsInLines(text: CharSequence, maxLines: Int, drawWidth: Float, textPaint: TextPaint): Boolean {
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, drawWidth.toInt().coerceAtLeast(0)).build()
        return layout.lineCount <= maxLines
    }
}
