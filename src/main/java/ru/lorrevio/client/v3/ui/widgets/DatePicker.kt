/*
 * Keeps a Calendar in step with a spinner-mode platform picker that starts at today's date. Each
 * user change reaches onPicked, which compares the new fields with the stored ones before it
 * stores them. setCurrentDate writes the Calendar before it moves the picker, so a change the
 * picker then reports finds no field changed.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Calendar
import java.util.Date

/**
 * Date picker for birth dates: a platform date picker in spinner form that reports each change of
 * day, month and year to [Listener] and each change of date to [onDateChangeListener].
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface Listener {
        fun onDayChanged()
        fun onMonthChanged()
        fun onYearChanged()
    }

    interface OnDateChangeListener {
        fun onDateSelected()
        fun onDateChanged()
        fun onDateCleared()
    }

    var onDateChangeListener: OnDateChangeListener? = null

    private var listener: Listener? = null
    private val current: Calendar = Calendar.getInstance()
    private val picker = android.widget.DatePicker(context)

    init {
        picker.calendarViewShown = false
        picker.spinnersShown = true
        addView(picker, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initPicker()
    }

    private fun initPicker() {
        picker.init(
            current.get(Calendar.YEAR),
            current.get(Calendar.MONTH),
            current.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, day -> onPicked(year, month, day) }
    }

    /**
     * Example: stored 15 March 2000, picked 15 April 2000: only the month differs, so
     * onMonthChanged runs and then onDateChanged. onDateChanged fires even when no field differs.
     */
    private fun onPicked(year: Int, month: Int, day: Int) {
        val yearChanged = year != current.get(Calendar.YEAR)
        val monthChanged = month != current.get(Calendar.MONTH)
        val dayChanged = day != current.get(Calendar.DAY_OF_MONTH)
        // Only year, month and day are set; the time of day stays as it was.
        current.set(year, month, day)
        if (dayChanged) listener?.onDayChanged()
        if (monthChanged) listener?.onMonthChanged()
        if (yearChanged) listener?.onYearChanged()
        onDateChangeListener?.onDateChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setCurrentDate(date: Date) {
        current.time = date
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Returns a copy, so callers can't move the stored date.
     */
    fun getCurrentValue(): Calendar = current.clone() as Calendar
}
