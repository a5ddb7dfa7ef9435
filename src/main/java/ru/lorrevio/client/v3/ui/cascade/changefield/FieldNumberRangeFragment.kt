package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shawnlin.numberpicker.NumberPicker
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ChangeFieldNumberRangeBinding
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit
import unnamed.BundleArgs
import unnamed.FieldValue

/**
 * A range chosen in [FieldNumberRangeFragment], in the unit's stored form (age in years, height in
 * mm, weight in g); a null bound is not set.
 */
data class NumberRangeValue(val from: Int?, val to: Int?) : FieldValue

/**
 * Editing of a numeric range of the search filter (age, height or weight): two pickers, "from" and
 * "to", in steps of a year, a centimetre or a kilogram. "From" never passes "to".
 */
class FieldNumberRangeFragment : FieldValueFragment<NumberRangeValue>() {

    companion object {
        private const val ARG_FROM = "ARG_RANGE_FROM"
        private const val ARG_TO = "ARG_RANGE_TO"

        /**
         * @param from start of the range, or null when it is not set.
         * @param to end of the range, or null when it is not set.
         */
        fun newInstance(title: String, from: Int?, to: Int?, unit: NumberUnit) = FieldNumberRangeFragment().apply {
            arguments = Bundle().apply {
                with(BundleArgs) {
                    bndlTitle = title
                    bndlNumberUnit = unit
                }
                from?.let { putInt(ARG_FROM, it) }
                to?.let { putInt(ARG_TO, it) }
            }
        }
    }

    private var binding: ChangeFieldNumberRangeBinding? = null

    private val unit by lazy { with(BundleArgs) { requireArguments().bndlNumberUnit } ?: NumberUnit.AGE }

    override val fragmentTag: String = FieldNumberRangeFragment::class.java.simpleName

    /** Bounds and step of the pickers, in the stored unit. */
    private val bounds: IntProgression
        get() = when (unit) {
            NumberUnit.AGE -> 18..80
            NumberUnit.HEIGHT -> 1500..2200 step 10
            NumberUnit.WEIGHT -> 40000..160000 step 1000
        }

    override fun createInitialValue() = NumberRangeValue(
        requireArguments().takeIf { it.containsKey(ARG_FROM) }?.getInt(ARG_FROM),
        requireArguments().takeIf { it.containsKey(ARG_TO) }?.getInt(ARG_TO),
    )

    override fun getSelectedValue(): NumberRangeValue {
        val view = binding ?: return createInitialValue()
        return NumberRangeValue(view.numberPickerFrom.storedValue(), view.numberPickerTo.storedValue())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChangeFieldNumberRangeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initial = createInitialValue()
        binding?.apply {
            titleL.title.text = with(BundleArgs) { requireArguments().bndlTitle }
            fromText.setText(R.string.from_text_label)
            toText.setText(R.string.to_text_label)
            unitString.text = when (unit) {
                NumberUnit.HEIGHT -> getString(R.string.search_setting_dialog_tab_option_centimeter)
                NumberUnit.WEIGHT -> getString(R.string.search_setting_dialog_tab_option_kilogram)
                NumberUnit.AGE -> ""
            }
            numberPickerFrom.setUp(initial.from ?: bounds.first)
            numberPickerTo.setUp(initial.to ?: bounds.last)
            numberPickerFrom.setOnValueChangedListener { _, _, newValue ->
                if (newValue > numberPickerTo.getValue()) numberPickerTo.setValue(newValue)
            }
            numberPickerTo.setOnValueChangedListener { _, _, newValue ->
                if (newValue < numberPickerFrom.getValue()) numberPickerFrom.setValue(newValue)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the bounds in display units (years, cm, kg) and selects [value]. */
    private fun NumberPicker.setUp(value: Int) {
        val steps = bounds.toList()
        setMinValue(0)
        setMaxValue(steps.lastIndex)
        setDisplayedValues(steps.map { (it / displayDivider).toString() }.toTypedArray())
        setWrapSelectorWheel(false)
        setValue(steps.indexOfFirst { it >= value }.takeIf { it >= 0 } ?: steps.lastIndex)
    }

    private fun NumberPicker.storedValue(): Int = bounds.first + getValue() * bounds.step

    private val displayDivider: Int
        get() = when (unit) {
            NumberUnit.AGE -> 1
            NumberUnit.HEIGHT -> 10
            NumberUnit.WEIGHT -> 1000
        }
}
