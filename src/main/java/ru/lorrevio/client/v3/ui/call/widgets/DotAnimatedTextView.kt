package ru.lorrevio.client.v3.ui.call.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.lorrevio.client.util.Timer

open class DotAnimatedTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    private var currentDots = 0
    private var maxDots = 3
    private var intervalMillis: Long = 500

    private val timer = Timer.createUnlimited(intervalMillis) { updateDots(it) }

    private fun updateDots(tick: Int) {
        // Cycle is "", ".", "..", "..." and back to "", so maxDots + 1 states, one per 500 ms
        // tick.
        if (currentDots == maxDots) {
            // reset dots when maximum number is reached
            currentDots = 0
            text = ""
        } else {
            // add dot
            text = buildDots(++currentDots)
        }
        invalidate()
    }

    /**
     * Stops ticks so a detached view is not updated.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    private fun buildDots(dotNo : Int) : String {
        val res = StringBuilder()
        for (i in 1..dotNo) res.append(".")
        return res.toString()
    }

    /**
     * Takes effect on width only at the next start(), because that is where the width is measured.
     */
    fun setMaxDots(dotsCount: Int) {
        maxDots = dotsCount
    }

    /**
     * Width is fixed to the widest text, so adding dots never shifts neighbouring views.
     */
    private fun sizeToDots() {
        // calculate width required to display maximum number of dots using parent's current paint
        visibility = INVISIBLE
        text = buildDots(maxDots)

        val bounds = Rect()
        paint.getTextBounds(buildDots(maxDots), 0, length(), bounds)
        val w = bounds.width() + 10  // small extra margin

        // fix the view size so that its size never changes when number of dots numbers change
        layoutParams = LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT)
        visibility = VISIBLE
    }

    fun start() {
        sizeToDots()
        // Cleared after measuring, so the first tick shows one dot.
        text = ""
        timer.start()
    }

    fun stop() {
        timer.stop()
    }
}
