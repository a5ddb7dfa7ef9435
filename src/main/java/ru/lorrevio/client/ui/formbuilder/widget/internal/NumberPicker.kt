package ru.lorrevio.client.ui.formbuilder.widget.internal

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.lorrevio.client.R

/**
 * Number picker of the form builder's range dialog; shows its number in number_picker_with_selector_wheel.
 * The number is typed in; [value] reads it back held within [minValue]..[maxValue].
 */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val input: NumberPickerEditText

    var minValue: Int = 0

    var maxValue: Int = 0

    var value: Int
        get() = clamp(input.text?.toString()?.toIntOrNull() ?: minValue)
        set(newValue) {
            input.setText(clamp(newValue).toString())
        }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.number_picker_with_selector_wheel, this, true)
        input = findViewById(R.id.numberpicker_input)
        input.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun clamp(number: Int): Int =
        if (maxValue >= minValue) number.coerceIn(minValue, maxValue) else number
}
