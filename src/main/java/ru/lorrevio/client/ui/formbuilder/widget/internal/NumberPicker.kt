package ru.lorrevio.client.ui.formbuilder.widget.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.lorrevio.client.R

/** Number picker of the form builder's range dialog; shows its number in number_picker_with_selector_wheel. */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.number_picker_with_selector_wheel, this, true)
    }
}
