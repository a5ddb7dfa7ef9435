/*
 * Draws a segmented line indicator over a RecyclerView of pages: a translucent segment for each
 * item along the top, then a white segment for the current page. onDrawOver works out the segment
 * length from the parent width and draws the background segments. It then reads the first visible
 * item and how far that item has scrolled off to the left, eases that fraction and passes it to
 * drawActiveDots. drawActiveDots splits the white segment between the current page and the next
 * one. Both draw methods share one Paint and set its color before drawing.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.photo

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        val displayDensity = Resources.getSystem().displayMetrics.density
    }

    val strokeWidth = 2f * displayDensity
    val dotGap = 4f * displayDensity
    val startOffset = 20f * displayDensity
    val indicatorY = 6f * displayDensity

    val interpolator = AccelerateDecelerateInterpolator()
    val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@LinePagerIndicatorDecoration.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val size = parent.adapter?.itemCount ?: 0
        if (size <= 1) {
            return
        }

        // Worked example: at density 2 the gap is 8 px and the margin is 40 px on each side. With
        // a width of 1080 px and 3 items, the gaps take 16 px, leaving 1064 px; minus 80 px of
        // margins that is 984 px, so each segment is 328 px.
        val totalDotGapsLength = dotGap * Math.max(0, size - 1)
        val totalLineDrawSpace = parent.width - totalDotGapsLength
        val dotSize = (totalLineDrawSpace - (startOffset * 2)) / size

        drawBackgroundDots(c, startOffset, indicatorY, dotSize, size)

        // The cast needs a LinearLayoutManager and throws with any other layout manager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) {
            return
        }
        val firstVisibleView: View? = layoutManager.findViewByPosition(firstPosition)
        val firstVisibleLeft = firstVisibleView?.left ?: 0
        val viewWidth = firstVisibleView?.width ?: 0

        // This is the fraction of the first visible page that has scrolled past the left edge. For
        // example, left -270 with width 1080 gives 0.25, which the interpolator then eases.
        val offset = (firstVisibleLeft * -1).toFloat() / viewWidth
        val progress = interpolator.getInterpolation(offset)
        drawActiveDots(c, startOffset, indicatorY, firstPosition, progress, dotSize, size)
    }

    fun drawBackgroundDots(
        c: Canvas,
        startX: Float,
        y: Float,
        dotSize: Float,
        size: Int
    ) {
        // An alpha of 102 out of 255 makes the background segments about 40% opaque white.
        paint.color = Color.argb(102, 255, 255, 255)
        val gap = dotSize + dotGap
        var i = 0
        var currentX = startX

        while (i < size) {
            c.drawLine(currentX, y, currentX + dotSize, y, paint)
            i++
            currentX += gap
        }
    }

    fun drawActiveDots(
        c: Canvas,
        startX: Float,
        y: Float,
        position: Int,
        progress: Float,
        dotSize: Float,
        size: Int
    ) {
        var currentX: Float
        paint.color = Color.WHITE
        val gap = dotSize + dotGap

        // With no scroll, the current page's segment is drawn whole. Otherwise the white part
        // shrinks from the left of the current segment and grows from the left of the next one. At
        // progress 0.25 with 328 px segments, the current segment is drawn from +82 px to its end
        // and the next from its start to +82 px.
        if (progress == 0f) {
            currentX = startX + position * gap
            c.drawLine(currentX, y, currentX + dotSize, y, paint)
        } else {
            currentX = startX + position * gap
            var progressLength = dotSize * progress
            c.drawLine(currentX + progressLength, y, currentX + dotSize, y, paint)

            // The last page has no next segment to grow into.
            if (position < size - 1) {
                val newX = currentX + gap
                progressLength = dotSize * progress
                c.drawLine(newX, y, newX + progressLength, y, paint)
            }
        }
    }
}
