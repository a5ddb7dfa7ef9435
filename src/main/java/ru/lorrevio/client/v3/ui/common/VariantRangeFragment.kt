/*
 * Lets the user pick a lower and an upper bound for an age, height or weight range with two
 * spinners, and reports every change back to the caller as a fragment result. The starting range
 * comes from the fragment arguments. onViewCreated builds one adapter per spinner, then observes
 * the view model and hands it the starting range. Spinner picks go to the view model's
 * changeFrom/changeTo. Each range it emits is pushed back into both spinners, and each bound
 * limits the other spinner's list so that list only offers values on its own side of that bound.
 */
package ru.lorrevio.client.v3.ui.common

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlin.math.roundToInt
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.common.model.VariantRange
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Parcelable
import unnamed.HeightRangeFormatter
import unnamed.RangeFormatter
import unnamed.VariantRangeBinding
import ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel as VariantRangeViewModelImpl
import unnamed.WeightRangeFormatter

class VariantRangeFragment : MvpFragment() {

    companion object {

        val TAG: String = VariantRangeFragment::class.java.simpleName

        /**
         * Puts the range into a fresh arguments Bundle through the VariantRangeArgs delegate, so
         * the framework restores it when the fragment is re-created.
         */
        fun newInstance(variantRange: VariantRange): VariantRangeFragment = VariantRangeFragment().also {
            it.arguments = Bundle().apply {
                with(VariantRangeArgs) { data = variantRange }
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every view access goes through
     * binding?.apply, so calls made outside that window do nothing.
     */
    private var binding: VariantRangeBinding? = null

    /**
     * Resolved on first use rather than when the fragment is constructed.
     */
    private val viewModelHolder = lazy { extractViewModel(VariantRangeViewModelImpl::class.java) }
    private val viewModel: VariantRangeViewModel get() = viewModelHolder.value

    // Reads and writes the range passed in the fragment arguments
    object VariantRangeArgs {
        var Bundle.data: VariantRange? by BundleExtra.Parcelable()
    }

    override fun bindPresenterWithLifecycle() {
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.apply {
            title = ""
            // The navigation icon pops the back stack, the same as the cancel button and system
            // back.
            setNavigationOnClickListener(::onNavigationClick)
        }
    }

    override fun unbindPresenterFromLifecycle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so system back pops the parent back
        // stack only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return VariantRangeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // Without a range in the arguments, the toolbar is set up but no spinners are bound and
        // nothing is observed. initView runs first so the adapters exist before the first observed
        // value arrives.
        val range = with(VariantRangeArgs) { arguments?.data } ?: return
        initView(range)
        observeViewModel(range)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initView(item: VariantRange) {
        binding?.apply {
            // WEIGHT and any other unit get an empty title.
            header.title.text = when (item.unit) {
                NumberUnit.AGE -> getString(R.string.var_range_age_title)
                NumberUnit.HEIGHT -> getString(R.string.var_range_height_title)
                else -> ""
            }
            cancelButton.setOnClickListener(::onCancelClick)

            // The formatter only supplies the item text; the spinner lists themselves span
            // item.min..item.max.
            val formatter = when (item.unit) {
                NumberUnit.AGE -> PlainRangeFormatter(18, 80, item.from)
                NumberUnit.HEIGHT -> HeightRangeFormatter(item.from, 1500, 2200)
                NumberUnit.WEIGHT -> WeightRangeFormatter(item.from, 40000, 160000)
            }

            // Every selection goes to the view model, including those caused by setSelection. For
            // example, picking position 3 in a list that starts at 18 calls changeFrom(21).
            bindSpinner(spinnerFrom, item, formatter) { adapter, position ->
                viewModel.changeFrom(adapter.valueAt(position))
            }

            bindSpinner(spinnerTo, item, formatter) { adapter, position ->
                viewModel.changeTo(adapter.valueAt(position))
            }

            // Applies the starting bounds straight from the item. If the view model has no value
            // yet, setFrom only narrows the To list and does not reselect in it.
            setFrom(item.from)
            setTo(item.to)
        }
    }

    private fun bindSpinner(
        spinner: Spinner,
        item: VariantRange,
        formatter: RangeFormatter,
        onItemSelected: (adapter: RangeSpinnerAdapter, position: Int) -> Unit,
    ) {
        val adapter = RangeSpinnerAdapter(
            context = spinner.context,
            minValue = item.min,
            maxValue = item.max,
            formatter = formatter
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                onItemSelected(adapter, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // not needed
            }
        }
    }


    private fun observeViewModel(item: VariantRange) {
        // Each non-null range re-syncs both spinners and publishes the whole range under
        // "RESULT_REQUEST_RANGE", so the caller has the latest choice without a confirm step.
        viewModel.variantRange.observe(viewLifecycleOwner) { range ->
            range?.let {
                setFrom(it.from)
                setTo(it.to)
                setFragmentResult(
                    "RESULT_REQUEST_RANGE",
                    bundleOf("RESULT_ARG_VARIANT_RANGE" to range)
                )
            }
        }
        // Called after the observer is registered, so whatever value init produces reaches the
        // spinners and the fragment result.
        viewModel.init(item)
    }

    /**
     * Selects the value in the From spinner, then restarts the To list at that value and reselects
     * the current upper bound, because its position shifts. For example, with To list 18..80 and
     * to=30 at position 12, setting from to 25 gives list 25..80 with 30 at position 5.
     */
    private fun setFrom(value: Int) {
        binding?.apply {
            (spinnerFrom.adapter as? RangeSpinnerAdapter)
                ?.let { spinnerFrom.setSelection(it.indexOfValue(value)) }
            (spinnerTo.adapter as? RangeSpinnerAdapter)?.apply {
                setMinValue(value)
                viewModel.variantRange.value?.to
                    ?.let { spinnerTo.setSelection(indexOfValue(it)) }
            }
        }
    }

    /**
     * Mirror of setFrom: the From list is cut to end at this value and its current lower bound is
     * reselected at its new position.
     */
    private fun setTo(value: Int) {
        binding?.apply {
            (spinnerTo.adapter as? RangeSpinnerAdapter)
                ?.let { spinnerTo.setSelection(it.indexOfValue(value)) }
            (spinnerFrom.adapter as? RangeSpinnerAdapter)?.apply {
                setMaxValue(value)
                viewModel.variantRange.value?.from
                    ?.let { spinnerFrom.setSelection(it.let { indexOfValue(it) }) }
            }
        }
    }

    private fun onCancelClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onNavigationClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    /**
     * Backs a spinner with the consecutive integers minValue..maxValue, so position i holds
     * minValue+i. Text is produced on demand by the formatter rather than stored in the
     * ArrayAdapter.
     */
    class RangeSpinnerAdapter(
        context: Context,
        private var minValue: Int,
        private var maxValue: Int,
        private val formatter: RangeFormatter
    ) :
        ArrayAdapter<String>(context, R.layout.view_dropdown_item) {

        private var values = (minValue..maxValue).toList()
        /**
         * Widest item width in pixels, measured once on first getView and reused afterwards; zero
         * means not yet measured.
         */
        private var cachedWidth: Int = 0

        fun setMinValue(minValue: Int) {
            this.minValue = minValue
            // Replaces the list and notifies the spinner; any selection must then be set again by
            // position.
            rebuildValues()
        }

        fun setMaxValue(maxValue: Int) {
            this.maxValue = maxValue
            rebuildValues()
        }

        /**
         * Throws if the position is outside the current list.
         */
        fun valueAt(position: Int) = values[position]

        /**
         * Returns -1 when the value is not in the current list.
         */
        fun indexOfValue(value: Int) = values.indexOf(value)

        private fun rebuildValues() {
            values = (minValue..maxValue).toList()
            notifyDataSetChanged()
        }

        override fun getCount(): Int = values.size

        override fun getItem(position: Int): String =
            formatter.format(values[position], context.resources)

        /**
         * Sizes the text to the widest label so the closed spinner keeps one width whatever is
         * selected. The text is set from getItem because the inherited backing list is empty.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            view.findViewById<TextView>(R.id.text)?.let {
                it.layoutParams?.width = measureMaxWidth(it.paint)
                it.text = getItem(position)
            }
            return view
        }

        /**
         * Formats and measures every item in the current list, so its cost grows with the range
         * size.
         */
        private fun measureMaxWidth(itemPaint: TextPaint): Int {
            if (cachedWidth > 0) return cachedWidth

            var maxWidth = 0f
            for (i in values.indices) {
                val text = getItem(i)
                val w = itemPaint.measureText(text)
                maxWidth = maxOf(maxWidth, w)
            }
            cachedWidth = maxWidth.roundToInt()
            return cachedWidth
        }
    }

    /**
     * Formatter for plain numbers; it reports its own min, max and start value and marks itself
     * not editable.
     */
    class PlainRangeFormatter(
        private val minValue: Int,
        private val maxValue: Int,
        private val initValue: Int
    ) : RangeFormatter {
        private var label: String? = null

        override val min: Int
            get() = minValue

        override val max: Int
            get() = maxValue

        override fun initialValue(): Int = initValue

        override fun isEditable(): Boolean = false

        override fun label(): String? = label

        /**
         * Prints the number as is, for example 25 becomes "25"; resources are not used.
         */
        override fun format(value: Int, resources: Resources): String {
            return value.toString()
        }
    }
}
