package ru.lorrevio.client.v2.view.component

import android.content.Context
import android.util.AttributeSet

/**
 * Settings widget for a range such as age or height. A tap on its text reaches the click listener that
 * the screen sets on the widget.
 */
class RangeSelectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidget(context, attrs) {

    override fun onAction() {
        performClick()
    }
}
