/*
 * Shows a countdown to a given end time as six digit cells in HH:MM:SS order, laid out left to
 * right in one row. setTimerEnd stores the end time and redraws. While the view is attached and
 * its window is visible, a chain of one-second coroutine ticks calls updateDisplay on the main
 * thread. The attach, detach and visibility callbacks share the updating flag, so the chain is
 * started once and cancelled when the view leaves the screen. updateDisplay splits the remaining
 * milliseconds into hours, minutes and seconds, then rewrites trailing digit cells until it
 * reaches one that has not changed.
 */
package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.view.get
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.R
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

class TimerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * -1 marks that no end time is set; ticking starts only once this value is positive.
     */
    private var endTime = -1L
    /**
     * Guards against launching a second tick chain when attach, visibility and setTimerEnd all try
     * to start one.
     */
    private var updating = false
    /**
     * Holds only the six digit cells, in display order, so index i matches character i of the
     * formatted HHMMSS string.
     */
    private val digitViews = ArrayList<TextView>()

    @StyleRes
    private val textAppearanceResId: Int

    init {
        removeAllViews()
        digitViews.clear()

        context.theme.obtainStyledAttributes(attrs, R.styleable.TimerWidget, 0, 0).apply {
            try {
                // Falls back to -1 when the attribute is absent; the appearance is then applied
                // only for positive ids.
                textAppearanceResId = getResourceId(R.styleable.TimerWidget_android_textAppearance, -1)
            } finally {
                recycle()
            }
        }

        for (i in 0 until 8) { // 2 digits "HH", separator ":", 2 digits "MM", separator ":", 2 digits "SS"
            // (i+1)%3 is zero for i = 2 and 5, giving children D D : D D : D D with six digit
            // cells.
            if ((i+1)%3 == 0) { //Separator
                addView(TextView(context).apply {
                    text = ":"
                    if (textAppearanceResId > 0) {
                        setTextAppearance(textAppearanceResId)
                    }
                }, generateDefaultLayoutParams())
            } else { //Digit
                addView(TextView(context).also {
                    digitViews.add(it)
                    it.text = "0"
                    if (textAppearanceResId > 0) {
                        it.setTextAppearance(textAppearanceResId)
                    }
                }, generateDefaultLayoutParams())
            }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only when an end time is set; the updating check stops a second chain if a
        // visibility change already started one.
        if (endTime > 0L && !updating) {
            startUpdating()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (updating) {
            stopUpdating()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            if (!updating && endTime > 0L) {
                startUpdating()
            }
        } else {
            if (updating) {
                stopUpdating()
            }
        }
    }

    fun setTimerEnd(timeOfEnd: Long) {
        endTime = timeOfEnd
        // Forced so a new end time shows at once, even when a chain is already running or the view
        // is detached.
        updateDisplay(true)
        if (isAttachedToWindow) {
            if (!updating) {
                startUpdating()
            }
        }
    }

    private fun doNextUpdate() {
        scope.launch {
            // Blocks a Default thread for one second; the views are touched only after switching
            // to Main.
            TimeUnit.SECONDS.sleep(1L)
            withContext(Dispatchers.Main) {
                updateDisplay()
            }
            // scope.launch inside a cancelled tick would still start a fresh child of the scope,
            // so this check is what ends the chain after stopUpdating.
            if (isActive) {
                doNextUpdate()
            }
        }
    }

    private fun startUpdating() {
        logVerboseGroup(GROUP_LOG, "Start updating")
        updating = true
        // Forced so every cell is rewritten immediately instead of a second later.
        updateDisplay(true)
        doNextUpdate()
    }

    private fun stopUpdating() {
        logVerboseGroup(GROUP_LOG, "Stop updating")
        updating = false
        // This cancels the scope's children, which ends the pending tick chain; the scope's own job
        // stays active, so a later start launches ticks again.
        scope.coroutineContext.cancelChildren()
    }

    fun updateDisplay(force: Boolean = false) {
        // Example: 3,725,000 ms left gives hours 1, minutes 125,000/60,000 = 2 and seconds
        // 5,000/1,000 = 5, so the string is 010205.
        val msFromEnd = endTime - System.currentTimeMillis()
        if (msFromEnd < 0) return //Someone should invoke stopUpdating()

        // Integer division drops any partial second, and minutes and seconds always stay below 60.
        val hours = msFromEnd/TimeUnit.HOURS.toMillis(1)
        val minutes = (msFromEnd - TimeUnit.HOURS.toMillis(hours))/TimeUnit.MINUTES.toMillis(1)
        val seconds = (msFromEnd - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))/TimeUnit.SECONDS.toMillis(1)

        //Show full time
        val formattedString = "${String.format("%02d", min(99L, hours))}" +
                "${String.format("%02d", minutes)}" +
                "${String.format("%02d", seconds)}"
        // Hours are capped at 99, so the string has six characters; this check catches a cell
        // count that differs from that.
        if (formattedString.length != digitViews.size) {
            logDebugGroup(GROUP_LOG, "Invalid view state")
            logThrowable(IllegalStateException("Can't render TimerWidget"))
            return
        }
        // Walk from the last digit; stop at the first unchanged one unless forced
        for (index in digitViews.lastIndex downTo 0) {
            val newDigit = formattedString[index].toString()
            val oldDigit = digitViews[index].text
            val cell = digitViews[index]
            // When counting down, the last digit changes every second; the walk continues left
            // only while cells differ.
            if (oldDigit != newDigit || force) {
                cell.text = newDigit
            } else {
                break
            }
        }
    }

    companion object {
        private const val GROUP_LOG = "X3Promo"
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // topPadding holds the left edge for the next child, starting after the left padding and
        // margin; all children share the same top.
        var topPadding = paddingLeft + ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
        var verticalOffset = paddingTop + ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        children.forEach { child ->
            child.layout(
                topPadding,
                verticalOffset,
                topPadding + child.measuredWidth,
                verticalOffset + child.measuredHeight
            )
            topPadding += child.measuredWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The margins are added to the padding, so this view's measured size includes its own
        // margins.
        var paddingHor = paddingLeft + paddingRight
        paddingHor += (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        paddingHor += (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0

        var paddingVer = paddingTop + paddingBottom
        paddingVer += (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        paddingVer += (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0

        // Measure children
        var sumWidth = 0
        children.forEach { child ->
            child.measure(widthMeasureSpec, heightMeasureSpec)
            sumWidth += child.measuredWidth
        }

        // Estimate own
        val width = sumWidth + paddingHor
        // The height is taken from the first child, which is a digit cell.
        val height = this[0].measuredHeight + paddingVer

        setMeasuredDimension(
            width,
            height
        )
    }
}
