package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows a few lines and the whole text once tapped; a second tap shrinks it again.
 * [onStateChangeListener] hears each change.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    interface OnStateChangeListener {
        fun onStateChanged(shrinked: Boolean)
    }

    var onStateChangeListener: OnStateChangeListener? = null

    private var expanded = false

    init {
        maxLines = SHRUNK_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else SHRUNK_LINES
            onStateChangeListener?.onStateChanged(!expanded)
        }
    }

    fun isTextExpanded(): Boolean = expanded

    /** Shows the whole text ([expanded]) or the first lines, as a tap does, without telling the listener. */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        maxLines = if (expanded) Int.MAX_VALUE else SHRUNK_LINES
    }

    private companion object {
        const val SHRUNK_LINES = 3
    }
}
