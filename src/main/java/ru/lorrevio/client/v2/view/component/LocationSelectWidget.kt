package ru.lorrevio.client.v2.view.component

import android.content.Context
import android.util.AttributeSet

/**
 * Settings widget for the place to search in. A tap on its text reaches the click listener that the
 * screen sets on the widget.
 */
class LocationSelectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidget(context, attrs) {

    override fun onAction() {
        performClick()
    }
}
