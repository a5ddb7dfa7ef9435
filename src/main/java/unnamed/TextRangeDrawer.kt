/*
 * Base for drawing decorations behind a range of text. Subclasses implement drawRange and use the
 * helpers to get a line's vertical bounds from a Layout. The first line loses the layout's top
 * padding, the last line loses its bottom padding, and other lines lose their added line spacing.
 */
package unnamed

import android.graphics.Canvas
import android.text.Layout

import com.yandex.div2.DivTextRangeBackground
import com.yandex.div2.DivTextRangeBorder

abstract class TextRangeDrawer {
    abstract fun drawRange(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int,
        border: DivTextRangeBorder,
        background: DivTextRangeBackground,
    )

    protected fun getLineTopOffset(
        layout: Layout,
        line: Int,
    ) = layout.getLineTop(line).let { top ->
        if (line == 0) {
            top - layout.topPadding
        } else {
            top - 0
        }
    }

    protected fun getLineBottomOffset(
        layout: Layout,
        line: Int,
    ) = layout.getLineBottomWithoutSpacing(line).let { bottom ->
        if (line == layout.lineCount - 1) {
            bottom - layout.bottomPadding
        } else {
            bottom
        }
    }

    // Line bottom with the extra line spacing removed; the last line keeps its spacing.
    private fun Layout.getLineBottomWithoutSpacing(
        line: Int,
    ): Int {
        var y: Float = getLineBottom(line).toFloat()
        val isLastLine = line == lineCount - 1
        val extra = spacingAdd
        val ratio = spacingMultiplier
        // With no added spacing and a multiplier of 1, the bottom is returned unchanged.
        if (extra != 0f || ratio != 1f) {
            if (!isLastLine) {
                if (ratio.compareTo(1f) != 0) {
                    val lineHeight: Float = getLineHeight(line).toFloat()
                    // Undoes the multiplier and the extra spacing: for a 30px line with extra 4
                    // and multiplier 1.5, the bottom rises by 30 − 26 / 1.5 ≈ 12.67px.
                    y -= (lineHeight - (lineHeight - extra) / ratio)
                } else {
                    y -= extra
                }
            }
        }
        // The conversion truncates toward zero and drops the fraction.
        return y.toInt()
    }

    private fun Layout.getLineHeight(line: Int): Int =
        getLineTop(line + 1) - getLineTop(line)
}
