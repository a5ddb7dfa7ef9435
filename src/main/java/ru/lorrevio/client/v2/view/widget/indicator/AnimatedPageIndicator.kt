/*
 * Draws a row of flat bars that marks the current page among indicatorsCount pages, using at most
 * visibleIndicatorsCount slots. computeWidths sets the slot widths from the laid-out width, and
 * drawIndicators paints each Indicator by its state at a fixed step, with the whole row shifted by
 * offset. When there are more pages than slots, the edge slots shrink to MEDIUM and SMALL. Moving
 * past the inner slots removes one slot, slides the row through a ValueAnimator, and inserts a new
 * ACTIVE slot when the slide ends. Setting currentPage walks one page at a time through
 * shiftToPage, which compares currentPage with lastPage.
 */
package ru.lorrevio.client.v2.view.widget.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import ru.lorrevio.client.R
import unnamed.AnimationEndCallback
import unnamed.Unreachable
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * For indicator to work correctly, visibleIndicatorsCount should be at least 3
 */
class AnimatedPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * Fill paint for the single ACTIVE bar, coloured from indicator_activeColor or R.color.active
     * when attributes are given.
     */
    private val activePaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * One fill paint is shared by the INACTIVE, MEDIUM and SMALL bars, which differ only in width.
     */
    private val inactivePaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Holds one entry per drawn slot; during a slide it holds one entry fewer and no ACTIVE entry
     * until the end callback inserts one.
     */
    private var indicators = mutableListOf<Indicator>()

    var indicatorsCount = 0
        set(value) {
            // With one page or none, the view is hidden and takes no space.
            visibility = if(value <= 1) View.GONE else View.VISIBLE
            field = value

            // Rebuilding puts the active mark back on slot 0 and requests a new measure, so slot
            // widths are recomputed on the next layout.
            refreshLayout()
        }

    var visibleIndicatorsCount = 6
        set(value) {
            field = value
            refreshLayout()
        }

    /**
     * Gap in pixels between neighbouring slots.
     */
    private var distance = 0

    private var indicatorHeight = 0f

    /**
     * Slot width shared by all states; MEDIUM and SMALL bars are drawn narrower and centred inside
     * it.
     */
    private var itemWidth = 0
    private var inactiveWidth = 0
    private var mediumWidth = 0
    private var smallWidth = 0

    /**
     * Page shown before the current step; shiftToPage compares it with currentPage to pick the
     * direction.
     */
    private var lastPage = 0
    /**
     * Horizontal pixel shift of the whole row, set while a slide animation runs.
     */
    private var offset = 0

    private var offsetAnimator : ValueAnimator? = null


    init {

        // Without attributes, the paints keep their default colour, and distance and height stay
        // 0.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedPageIndicator)
            activePaint.color = typedArray.getColor(R.styleable.AnimatedPageIndicator_indicator_activeColor, typedArray.resources.getColor(R.color.active))
            inactivePaint.color = typedArray.getColor(R.styleable.AnimatedPageIndicator_indicator_inactiveColor, typedArray.resources.getColor(R.color.inactive))

            distance = typedArray.getDimensionPixelSize(R.styleable.AnimatedPageIndicator_distance, typedArray.resources.getDimensionPixelSize(R.dimen.indicators_distance))

            indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.AnimatedPageIndicator_indicator_height, typedArray.resources.getDimensionPixelSize(R.dimen.indicator_height)).toFloat()

            // This assignment goes through the setter, which rebuilds now; indicatorsCount is
            // still 0 here, so that rebuild returns early.
            visibleIndicatorsCount = typedArray.getInteger(R.styleable.AnimatedPageIndicator_visible_count, 6)

            typedArray.recycle()
        }

        rebuildIndicators()
    }

    private fun rebuildIndicators() {

        val count = min(indicatorsCount, visibleIndicatorsCount)
        if (count < 1) return

        indicators = ArrayList<Indicator>(count)

        for (i in 0 until count) {
            val indicator = Indicator()
            // Example with 10 pages and 6 visible slots: the slots read ACTIVE, three INACTIVE,
            // MEDIUM, SMALL.
            var state = if(indicatorsCount > visibleIndicatorsCount) {
                when (i) {
                    visibleIndicatorsCount - 1 -> Indicator.State.SMALL
                    visibleIndicatorsCount - 2 -> Indicator.State.MEDIUM
                    0 -> Indicator.State.ACTIVE
                    else -> Indicator.State.INACTIVE
                }
            }
            else {
                when(i) {
                    0 -> Indicator.State.ACTIVE
                    else -> Indicator.State.INACTIVE
                }
            }
            indicator.state = state
            indicators.add(indicator)
        }
        invalidate()
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left

        // Slot widths depend on the actual width, so they are recomputed on every layout pass.
        computeWidths(width)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawIndicators(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses itemWidth from the previous layout, which is 0 before the first one, and reserves
        // one step more than the slot count.
        var desiredWidth = (itemWidth + distance) * (indicators.size + 1)
        var desiredHeight = indicatorHeight.toInt()

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // UNSPECIFIED keeps the desired size unchanged.
        when (widthMode) {
            MeasureSpec.EXACTLY -> { desiredWidth = widthSize }
            MeasureSpec.AT_MOST -> { desiredWidth = min(desiredWidth, widthSize) }
        }

        when (heightMode) {
            MeasureSpec.EXACTLY -> { desiredHeight = heightSize }
            MeasureSpec.AT_MOST -> { desiredHeight = min(desiredHeight, heightSize) }
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }


    private fun computeWidths(width: Int) {
        val count = min(visibleIndicatorsCount, indicatorsCount)

        // Example: width 300, distance 8 and six slots give 300 - 40 = 260, so itemWidth = 43,
        // mediumWidth = 34 and smallWidth = 26.
        val computedWidth = width - distance * (count - 1)

        itemWidth = (computedWidth/count.toFloat()).roundToInt()
        inactiveWidth = itemWidth

        mediumWidth = (itemWidth * 0.8).roundToInt()
        smallWidth = (itemWidth * 0.6).roundToInt()
    }

    private fun drawIndicators(canvas: Canvas) {

        var currentOffset = offset.toFloat()
        // Every slot advances by the same step whatever its state, so shrunken bars keep their
        // slot position.
        val step = (itemWidth + distance).toFloat()

        indicators.forEach {
            when(it.state) {

                Indicator.State.ACTIVE -> {
                    canvas.drawRect(RectF(currentOffset, 0f, currentOffset + itemWidth, indicatorHeight), activePaint)
                }
                Indicator.State.INACTIVE -> {
                    canvas.drawRect(RectF(currentOffset, 0f, currentOffset + inactiveWidth, indicatorHeight), inactivePaint)
                }
                Indicator.State.MEDIUM -> {
                    // Integer halving centres the narrower bar in its slot: (43 - 34) / 2 = 4
                    // pixels.
                    val additionalOffsetMedium = (itemWidth - mediumWidth)/2
                    canvas.drawRect(RectF(currentOffset + additionalOffsetMedium,
                        0f,
                        currentOffset + additionalOffsetMedium + mediumWidth,
                        indicatorHeight),
                        inactivePaint)
                }
                Indicator.State.SMALL -> {
                    val additionalOffsetSmall =  (itemWidth - smallWidth)/2
                    canvas.drawRect(RectF(currentOffset + additionalOffsetSmall,
                        0f,
                        currentOffset + additionalOffsetSmall + smallWidth,
                        indicatorHeight),
                        inactivePaint)
                }
                else -> Unreachable.fail()

            }
            currentOffset += step
        }
    }

    var currentPage : Int = 0
    set(value) {

        // Repeated pages and pages outside 0 until indicatorsCount are ignored, and lastPage stays
        // unchanged.
        if(value == lastPage) return

        if(value < 0 || value >= indicatorsCount) return

        val shouldUseAsc = value > lastPage

        // Only a move to a neighbouring page is animated; longer jumps update the states
        // instantly, one step at a time.
        val singleItemJump = abs(lastPage - value) == 1

        // Example: from page 2 to 5 the range is 3..5, so three unanimated steps run; from 5 to 4
        // there is one animated step.
        val range =
            if(shouldUseAsc)
                IntRange(lastPage + 1, value)
            else
                lastPage - 1 downTo value

        range.forEach { page ->
            field = page
            shiftToPage(singleItemJump)
            lastPage = page
        }
    }

    private fun shiftToPage(animate: Boolean) {
        // When all pages fit, slot index equals page index, so the active mark just moves between
        // slots.
        if(indicatorsCount <= visibleIndicatorsCount) {
            swapActiveIndicators()
            return
        }

        // A slide still in progress is finished first, so its pending insertion restores the
        // ACTIVE slot before this step looks for it.
        offsetAnimator?.let { if (it.isStarted) it.end() }

        // Only the first ACTIVE slot is handled; the return leaves shiftToPage itself.
        indicators.forEachIndexed { index, indicator ->
            if(indicator.state == Indicator.State.ACTIVE) {
                indicator.state = Indicator.State.INACTIVE

                // Forward steps go through activateNearEnd, backward steps through
                // activateWithoutShift.
                if(currentPage > lastPage) activateNearEnd(index, animate)
                else activateWithoutShift(index, animate)

                return
            }
        }
    }

    private fun swapActiveIndicators() {
        indicators[currentPage].state = Indicator.State.ACTIVE
        indicators[lastPage].state = Indicator.State.INACTIVE
        invalidate()
    }

    private fun activateNearEnd(current: Int, animate: Boolean) {
        // Example with 6 slots: an active mark at index 0, 1 or 2 simply moves right; from index 3
        // on, the right edge is handled.
        if(current < visibleIndicatorsCount - 3) {
            indicators[current + 1].state = Indicator.State.ACTIVE
            invalidate()
            return
        }

        // On the last page, the MEDIUM slot before the end is cleared and the final slot becomes
        // active at full width.
        if(currentPage == indicatorsCount - 1) {
            indicators[indicators.size - 2].state = Indicator.State.INACTIVE
            indicators[indicators.size - 1].state = Indicator.State.ACTIVE
            invalidate()
            return
        }

        if(currentPage == indicatorsCount - 2) {

            // The final slot turns MEDIUM unless it is INACTIVE, which it keeps.
            if (indicators[indicators.size - 1].state != Indicator.State.INACTIVE) {
                indicators[indicators.size - 1].state = Indicator.State.MEDIUM
            }
            indicators[indicators.size - 2].state = Indicator.State.ACTIVE
            invalidate()
            return
        }

        // Any other forward step beyond the inner slots scrolls the row.
        slideInBackward(current, animate)
    }

    private fun slideInBackward(current: Int, animate: Boolean) {

        // Dropping the first slot moves every bar one slot left; the positive offset draws them
        // where they were, and the animation slides them into place.
        indicators.removeAt(0)

        if(animate) {
            offset = itemWidth
            // The new ACTIVE slot is inserted only when the slide ends, so until then the list is
            // one entry short.
            createOffsetAnimator(itemWidth, 0) { insertIndicatorBackward(current) }.start()
        }
        else insertIndicatorBackward(current)

    }

    private fun activateWithoutShift(current: Int, animate: Boolean) {

        // Backward mirror of activateNearEnd: an active mark beyond index 2 just moves left.
        if(current > 2) {
            indicators[current - 1].state = Indicator.State.ACTIVE
            invalidate()
            return
        }

        when(currentPage) {
            // On page 0, slot 1 is cleared and slot 0 becomes active at full width.
            0 -> {
                indicators[1].state = Indicator.State.INACTIVE
                indicators[0].state = Indicator.State.ACTIVE
                invalidate()
            }
            1 -> {
                if(indicators[0].state != Indicator.State.INACTIVE) {
                    indicators[0].state = Indicator.State.MEDIUM
                }
                indicators[1].state = Indicator.State.ACTIVE
                invalidate()
            }
            else -> slideInForward(current, animate)
        }
    }

    private fun slideInForward(current: Int, animate: Boolean) {

        // Removing the last slot leaves the rest in place; the animation pushes them right by
        // itemWidth before the new ACTIVE slot is inserted.
        indicators.removeAt(indicators.size - 1)

        if(animate) {
            offset = 0
            createOffsetAnimator(0, itemWidth) { insertIndicatorForward(current) }.start()
        }
        else insertIndicatorForward(current)
    }

    private fun insertIndicatorForward(position: Int) {

        // The list is one entry short here, so these are the two slots before the new end; marking
        // them keeps the right edge shrunken.
        indicators[indicators.size - 1].state = Indicator.State.SMALL
        indicators[indicators.size - 2].state = Indicator.State.MEDIUM
        val newIndicator = Indicator()
        newIndicator.state = Indicator.State.ACTIVE
        // Inserting at the old active index pushes the previous slot, now INACTIVE, one place
        // right.
        indicators.add(position, newIndicator)
        // Clears the shift the animation left at itemWidth, because the insertion itself has
        // already moved the later bars one step right.
        offset = 0
        invalidate()

    }

    private fun insertIndicatorBackward(position: Int) {
        // Mirror of insertIndicatorForward; offset needs no reset because the animator ends at 0
        // and the unanimated path never changes it.
        indicators[0].state = Indicator.State.SMALL
        indicators[1].state = Indicator.State.MEDIUM
        val newIndicator = Indicator()
        newIndicator.state = Indicator.State.ACTIVE
        indicators.add(position, newIndicator)
        invalidate()
    }

    private fun refreshLayout() {
        rebuildIndicators()
        requestLayout()
        invalidate()
    }

    private fun createOffsetAnimator(start: Int, end: Int, endListener: AnimationEndCallback?) : ValueAnimator {

        // A previous animator is cancelled before the new one replaces it.
        if(offsetAnimator != null) {
            offsetAnimator!!.cancel()
        }

        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = TIME_FRAME
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Int

            // Redraws only when the interpolated pixel value changes.
            if(offset != value) {
                offset = value
                invalidate()
            }

        }

        // Runs the deferred slot insertion once the slide finishes.
        animator.addListener(AnimatedPageIndicatorEndListener(endListener))

        offsetAnimator = animator
        return animator
    }

    companion object {
        const val DEFAULT_INDICATOR_SIZE = 8
        /**
         * Slide duration in milliseconds.
         */
        private const val TIME_FRAME = 120L
    }

}
