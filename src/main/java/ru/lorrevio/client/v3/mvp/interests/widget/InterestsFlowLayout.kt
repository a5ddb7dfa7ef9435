/*
 * Arranges child views left to right in wrapping rows and can collapse them to a limited height,
 * adding a "more" TextView that shows how many items are hidden or, when expanded, a hide label.
 * onMeasure runs first: it attaches the more view as a child, measures the other children and
 * fixes a single rowHeight. It stops counting items once the collapsed height is exceeded and
 * stores that count in visibleCount. onLayout reads visibleCount, packs the first visibleCount
 * children plus the more view into rows, places each row by gravity and hides the rest.
 * toggleState and updateVisibility switch between collapsed (0) and expanded (1), using the same
 * visibleCount to set child visibility and the more view's text.
 */
package ru.lorrevio.client.v3.mvp.interests.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.math.max

import ru.lorrevio.client.R

import unnamed.AppLog
import unnamed.setGone
import unnamed.setVisible

class InterestsFlowLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    companion object {
        val LOG_TAG = InterestsFlowLayout::class.java.simpleName
        /**
         * Tag set on the more view so onMeasure can skip it while measuring items; it is compared
         * by string equality.
         */
        private val dotsViewTag = "${LOG_TAG} DOTS_VIEW_TAG"

        const val DEFAULT_VISIBLE_COUNT = 8

    }

    /**
     * Height of every row, including verticalSpacing. It is set once from the first measured child
     * and never recomputed, so every row gets the same pitch even if children differ in height.
     */
    private var rowHeight = 0

    /**
     * Height limit for the collapsed state; zero or below means unset, and then onMeasure derives
     * (maxRows - 1) * rowHeight, for example maxRows 3 and rowHeight 40 give 80. The setter
     * invalidates and requests layout so the new limit is applied on the next measure pass.
     */
    var maxCollapsedHeight: Int = -1
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    // Вот здесь можно задавать отображаемое кол-во при СВЕРНУТОМ состоянии
    private var visibleCount = 0
    // Тотал - для отображения истинного значения на счетчике при сокращении
    var total = 0
    /**
     * When false, init sets no click listener, so tapping the more view does not change the state.
     */
    private var moreClickable = true
    // 0 - свернуто, 1 - развернуто
    private var currentState = 0


    /**
     * Rows built by onLayout, each a list of views in left-to-right order; cleared at the start of
     * every layout pass.
     */
    private val rows = ArrayList<List<View>>();

    /**
     * Scratch lists holding the measured widths and heights of one row at a time, refilled for
     * each row in onLayout.
     */
    private val rowWidths = ArrayList<Int>();

    private val rowHeights = ArrayList<Int>();

    private var verticalSpacing = 0

    private var horizontalSpacing = 0

    /**
     * Whether the expanded state keeps the more view with the hide label instead of hiding it.
     */
    private var showCollapseButton = false

    // 0 - по левому краю, 1 - по правому, 2 - по центру
    @FlowLayoutGravity
    private var gravity = 0

    /**
     * Row limit from XML; when above zero and maxCollapsedHeight is unset, it supplies the
     * collapsed height.
     */
    private var maxRows = 0

    /**
     * Extra last child that shows the hidden count or the hide label; inflated in init and
     * attached on the first onMeasure.
     */
    private val moreView: TextView
    private val moreTextRes: Int
    /**
     * When true, the more view shows total instead of the number of hidden items.
     */
    var showTotal: Boolean = false

    init {
        val resources = context.resources
        val defaultVertical = resources.getDimensionPixelSize(R.dimen.interestVerticalSpacing)
        val defaultHorizontal = resources.getDimensionPixelSize(R.dimen.interestHorizontalSpacing)

        // Values come from the FlowLayout styleable, and the spacing falls back to the dimension
        // resources read above.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0)
        verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_interestsVerticalSpacing,
                defaultVertical)
        horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_interestsHorizontalSpacing,
                defaultHorizontal)

        showCollapseButton = typedArray.getBoolean(R.styleable.FlowLayout_interestsShowCollapseBtn, true)

        val moreViewResId = typedArray.getResourceId(R.styleable.FlowLayout_interestsMoreLayout, R.layout.interest_blob_more)

        val initialState = typedArray.getInt(R.styleable.FlowLayout_interestsState, 0)
        gravity = typedArray.getInt(R.styleable.FlowLayout_interestsGravity, 0)

        maxRows = typedArray.getInt(R.styleable.FlowLayout_interestsMaxRows, 0)

        moreClickable = typedArray.getBoolean(R.styleable.FlowLayout_interestsMoreClickable, true)

        moreTextRes = typedArray.getResourceId(R.styleable.FlowLayout_interestsMoreText, R.string.profile_material_interests_more)

        showTotal = typedArray.getBoolean(R.styleable.FlowLayout_interestsMoreShowTotal, false)

        typedArray.recycle()

        // Any nonzero state attribute means expanded.
        currentState = if (initialState == 0) 0 else 1

        // Inflated with this as parent but not attached, so it gets layout params from this
        // ViewGroup; onMeasure adds it as a child.
        this.moreView = LayoutInflater.from(context).inflate(moreViewResId, this, false) as TextView

        if (moreClickable) {
            this.moreView.setOnClickListener({ toggleState() })
        }

        this.moreView.tag = InterestsFlowLayout.dotsViewTag
    }

    /**
     * Hidden item count. With total unset (0) it is the child count minus the shown items minus
     * one for the more view, so 11 children and visibleCount 6 give 4; with total 25 it is 25 - 6
     * = 19.
     */
    private fun getMoreItemsCount() = if (total == 0) childCount - visibleCount - 1 else total - visibleCount


    fun setOnTriggerListener(listener: OnTriggerListener) {}

    fun setOnExpandChangedListener(listener: OnExpandChangedListener?) {}



    /**
     * Installs a LayoutTransition only if none is set yet; onLayout calls this at the end of every
     * pass, so the null check keeps it from being replaced each time.
     */
    fun setupLayoutTransition() {
        if (layoutTransition == null) {
            val transition = LayoutTransition()
            // The listener calls notifyExpandChanged when each animated change ends and, while
            // collapsed, also when one starts.
            transition.addTransitionListener(object : LayoutTransition.TransitionListener {

                override fun endTransition(transition: LayoutTransition,
                                           container: ViewGroup,
                                           view: View,
                                           transitionType: Int) {

                    notifyExpandChanged()

                }

                override fun startTransition(transition: LayoutTransition,
                                             container: ViewGroup,
                                             view: View,
                                             transitionType: Int) {
                    if (currentState == 0) {
                        notifyExpandChanged()
                    }
                }
            })
            layoutTransition = transition
        }
    }

    private fun notifyExpandChanged() {

    }

    /**
     * Applies currentState to child visibility without measuring. Collapsed shows only the first
     * visibleCount items plus the more view with the count, and expanded shows every item. It
     * relies on visibleCount from the last onMeasure, which is 0 before the first measure, so at
     * that point the collapsed state hides every item.
     */
    fun updateVisibility() {
        // в свернутом состоянии показываем только первые visibleCount элементов
        var shownCount = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== moreView) {
                when (currentState) {
                    0 -> {
                        if (shownCount >= visibleCount) {
                            child.setGone()
                        } else {
                            child.setVisible()
                            shownCount++
                        }
                    }
                    1 -> {
                        child.setVisible()
                    }
                }
            }
        }

        when (currentState) {
            0 -> {
                AppLog.verbose(LOG_TAG, "invalidateView, state_collapsed: moreItemsCount = ${getMoreItemsCount()} ")
                // The string resource is formatted with one argument: total when showTotal is set,
                // otherwise the hidden count.
                moreView.text = resources.getString(moreTextRes, if(showTotal) total else getMoreItemsCount())
                moreView.setVisible()
            }

            1 -> {

                if (showCollapseButton) {
                    moreView.text = resources.getString(R.string.interests_hide)

                    moreView.setVisible()

                } else {
                    moreView.setGone()
                }

            }

            else -> {

            }
        }
    }

    /**
     * Flips between collapsed and expanded and reapplies visibility; the more view's click
     * listener calls it when moreClickable is set.
     */
    fun toggleState() {

        currentState = if (currentState == 0) 1 else 0
        updateVisibility()
    }

    /**
     * {@inheritDoc}
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rows are rebuilt from the sizes stored by onMeasure: the first visibleCount children,
        // plus the more view when a trigger is needed, are packed greedily into lines of width r -
        // l.
        rows.clear()

        val width = r - l
        var top = paddingTop
        var childLeft = paddingLeft

        var triggerIndex = 0

        var row: ArrayList<View> = ArrayList()

        // One extra slot for the more view is needed when collapsed with hidden items, or when
        // expanded with the collapse button shown.
        if (currentState == 0 && getMoreItemsCount() > 0 || currentState == 1 && showCollapseButton)
            triggerIndex++

        var realIdx = 0
        // Takes children by index until realIdx reaches visibleCount, then uses the more view for
        // the final slot, which assumes the shown items are the first visibleCount children. For
        // example, visibleCount 3 with a trigger runs four times and the fourth view is moreView.
        for (iii in 0..(visibleCount + triggerIndex - 1)) {
            val child = if (realIdx == visibleCount) {
                moreView
            } else {
                realIdx++
                getChildAt(iii)
            }

            // A view that would pass the right edge closes the current row and starts a new one at
            // paddingLeft.
            if (childLeft + child.measuredWidth > width) {
                childLeft = paddingLeft
                rows.add(row)
                row = ArrayList<View>()
            }
            row.add(child)
            childLeft += child.measuredWidth + horizontalSpacing
        }

        if (!row.isEmpty()) {
            rows.add(row)
        }

        rows.forEach { gotRow: List<View> ->
            // чтобы рассчитать размер всего ряда складываем размеры детей
            rowWidths.clear()
            rowHeights.clear()

            // Получаем ширину и высоту каждого элемента ряда
            gotRow.forEachIndexed { index, view ->
                rowWidths.add(view.measuredWidth)
                rowHeights.add(view.measuredHeight)
            }

            // Gravity 0 places views from paddingLeft rightward. Gravity 1 walks the row in
            // reverse from the right padding edge, so the order stays left to right. Gravity 2
            // centers the row: width 300, no padding, widths 100 and 80 and spacing 10 give a
            // start of (300 - 180 - 10) / 2 = 55.
            when (gravity) {
                0 -> {
                    var left = paddingLeft
                    for (i in gotRow.indices) {
                        val view = gotRow[i]
                        view.setVisible()
                        view.layout(left, top, left + rowWidths[i], top + rowHeights[i])
                        left += rowWidths[i] + horizontalSpacing
                    }
                }
                1 -> {
                    var right = width - paddingRight
                    for (i in gotRow.indices.reversed()) {
                        val left = right - rowWidths[i]
                        gotRow[i].setVisible()
                        gotRow[i].layout(left, top, right, top + rowHeights[i])
                        right = left - horizontalSpacing

                    }
                }
                2 -> {
                    val mAllWidth = rowWidths.sum()
                    var left = paddingLeft + (width - paddingLeft - paddingRight - mAllWidth - (gotRow.size - 1) * horizontalSpacing) / 2

                    for (i in gotRow.indices) {
                        val view = gotRow[i]
                        view.setVisible()
                        view.layout(left, top, left + rowWidths[i], top + rowHeights[i])
                        left += rowWidths[i] + horizontalSpacing
                    }
                }
            }

            // Rows advance by the fixed rowHeight, which already includes verticalSpacing,
            // whatever the height of the tallest view in the row.
            top += rowHeight
        }

        // скрываем попавших за пределы диапазона
        for (idx in realIdx..(childCount - 2)) {
            // Hides the items past the shown range, stopping at childCount - 2 so the last child,
            // normally the more view, is left alone.
            getChildAt(idx).setGone()
        }
        // The transition is installed after the first pass, so only later changes go through it.
        setupLayoutTransition()
    }

    /**
     * {@inheritDoc}
     *
     * @param widthMeasureSpec A {@link View.MeasureSpec} packed into an int
     * @param heightMeasureSpec A {@link View.MeasureSpec} packed into an int
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height are the spec sizes minus padding. Children are measured AT_MOST the
        // content width, and AT_MOST the content height only when the parent height spec is
        // AT_MOST; otherwise their height is unspecified.
        var width = View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val height = View.MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        var childHeightMeasureSpec: Int
        var childLeft = paddingLeft
        var childTop = paddingTop

        val sizeWidth = View.MeasureSpec.makeMeasureSpec(
                width, View.MeasureSpec.AT_MOST)

        val sizeHeight: Int

        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            sizeHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        } else {
            sizeHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }

        childHeightMeasureSpec = sizeHeight

        // Attaches the more view on the first measure; it is appended, so it comes after the
        // children already present.
        if (moreView.parent != this) {
            this.addView(moreView)
        }

        val layoutMPBeforeShow = 0

        var itemsCountForShow = 0

        val count = childCount

        var rowsCount = 1

        for (iii in 0..count - 1) {
            val child = getChildAt(iii)

            // The more view is skipped here and measured separately only when its label is needed.
            if (child.tag == dotsViewTag) {
                continue
            }

            child.measure(sizeWidth, childHeightMeasureSpec)
            val childWidth = child.measuredWidth
            // rowHeight is taken from the first measured item and kept for all later passes.
            if (rowHeight == 0) {
                rowHeight = max(rowHeight, child.measuredHeight + verticalSpacing)
            }

            if(maxCollapsedHeight <= 0){
                if(maxRows > 0){
                    maxCollapsedHeight = (maxRows - 1) * rowHeight
                }
            }

            // позиция и число рядов с текущим элементом применяются только после проверок ниже
            val childRowLeft: Int
            val rowsCountWithChild: Int
            if (childLeft + childWidth > width) {
                childRowLeft = paddingLeft
                rowsCountWithChild = rowsCount + 1
            } else {
                childRowLeft = childLeft
                rowsCountWithChild = rowsCount
            }

            val additionalChildWidth: Int = childWidth
            val additionalMPToEntireLayout: Int = horizontalSpacing

            val nextChildLeft = childRowLeft + (additionalChildWidth + additionalMPToEntireLayout)

            // The collapsed limit is checked against the rows counted before this item. Once
            // rowHeight * rowsCount exceeds maxCollapsedHeight, this item and all later ones are
            // left out and the more view is sized with the hidden count. With rowHeight 40 and
            // limit 80, the break comes at the first item tested while rowsCount is 3.
            if (currentState == 0 && maxCollapsedHeight > 0) {
                if (layoutMPBeforeShow + rowHeight * rowsCount > maxCollapsedHeight) {

                    AppLog.verbose(LOG_TAG, "onMeasure, 1): count = ${count}, itemsCountForShow = $itemsCountForShow ")
                    // This hidden count subtracts one for the more view itself, so count 11 with 6
                    // shown items gives 4.
                    val moreItemsCount = if (total == 0) count - itemsCountForShow - 1 else total - itemsCountForShow

                    moreView.text = String.format(resources.getString(moreTextRes), if(showTotal) total else moreItemsCount)

                    moreView.measure(sizeWidth, childHeightMeasureSpec)

                    val dotsWidthMP = moreView.measuredWidth

                    // If the more view does not fit after the last shown item, it opens its own
                    // row, which adds rowHeight to the measured height.
                    if (childLeft + dotsWidthMP > width) {
                        childLeft = paddingLeft
                        ++rowsCount
                    }
                    childLeft += dotsWidthMP + horizontalSpacing

                    break
                } else {
                    // The limit is not reached yet, but the more view is still measured with a
                    // provisional count, so it has a size if layout places it.
                    var moreItemsCount = if (total == 0) count - itemsCountForShow else total - itemsCountForShow

                    if (moreItemsCount != 0) {
                        moreView.text = String.format(resources.getString(moreTextRes), if(showTotal) total else moreItemsCount)
                        moreView.measure(sizeWidth, childHeightMeasureSpec)

                        if (layoutMPBeforeShow + rowHeight * rowsCount > maxCollapsedHeight) {
                            moreItemsCount = if (total == 0) count - itemsCountForShow - 1 else total - itemsCountForShow
                            AppLog.verbose(LOG_TAG, "onMeasure, 3): count = ${count}, itemsCountForShow = $itemsCountForShow ")
                            moreView.text = String.format(resources.getString(moreTextRes), if(showTotal) total else moreItemsCount)

                            moreView.measure(sizeWidth, childHeightMeasureSpec)
                            val newLineLW = moreView.measuredWidth

                            if (childLeft + newLineLW > width) {
                                childLeft = paddingLeft
                                ++rowsCount
                            }
                            childLeft += newLineLW + additionalMPToEntireLayout

                            break
                        }
                    }
                }
            }

            // Only here do the item's position and row count take effect.
            itemsCountForShow++
            childLeft = nextChildLeft
            rowsCount = rowsCountWithChild
        }

        // Увеличиваем на ширину кнопки Скрыть
        if (showCollapseButton && currentState == 1 && layoutMPBeforeShow + rowHeight * rowsCount > maxCollapsedHeight) {
            moreView.text = String.format(resources.getString(R.string.interests_hide))
            moreView.measure(sizeWidth, childHeightMeasureSpec)

            if (childLeft + moreView.measuredWidth > width) {
                childLeft = paddingLeft
                ++rowsCount
            }
        }

        // visibleCount tells onLayout and updateVisibility how many leading children to show; in
        // the expanded state it counts every item.
        visibleCount = itemsCountForShow
        // Height is the fixed rowHeight times the row count plus vertical padding, including a row
        // opened only for the more or hide view.
        setMeasuredDimension(width, rowHeight * rowsCount + paddingTop + paddingBottom)
    }

    interface OnTriggerListener {

    }

    interface OnExpandChangedListener {

    }
}
