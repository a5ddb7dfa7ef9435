/*
 * Single-choice value screen on a ListView in single-choice mode. It lists the variants from the
 * arguments and checks the preselected value. getSelectedValue maps the checked row back to its
 * variant's value, and without a view it returns the value passed in.
 */
package ru.lorrevio.client.v3.ui.searchfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import ru.lorrevio.client.core_module.entities.SimpleVariant
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldValueFragment
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import unnamed.FieldValue

/**
 * Value screen of a single-choice search filter (only with photo): a list of the variants with
 * one checked. The checked value comes back together with the filter it belongs to.
 */
class SearchSingleChoiceFragment : FieldValueFragment<SearchSingleChoiceFragment.Value>() {

    /**
     * value is null when nothing is checked.
     */
    data class Value(val field: FilterCategory, val value: String?) : FieldValue

    /**
     * Stored as the enum name. A missing argument fails at !!, and an unknown name fails in
     * valueOf.
     */
    private val category: FilterCategory by lazy { FilterCategory.valueOf(requireArguments().getString(ARG_FIELD)!!) }

    private val variants: List<SimpleVariant> by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelableArrayList<SimpleVariant>(ARG_VARIANTS).orEmpty()
    }

    private var listView: ListView? = null

    override val fragmentTag: String get() = "${TAG_PREFIX}_${category.name}"

    override val title: String get() = requireArguments().getString(ARG_TITLE).orEmpty()

    /**
     * The preselection may be null.
     */
    override fun createInitialValue() = Value(category, requireArguments().getString(ARG_SELECTED))

    override fun getSelectedValue(): Value {
        val list = listView ?: return createInitialValue()
        // checkedItemPosition is -1 (INVALID_POSITION) when nothing is checked, and getOrNull
        // turns that into a null value.
        return Value(category, variants.getOrNull(list.checkedItemPosition)?.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, variants.map { it.name })
            val selected = createInitialValue().value
            // Matches on variant value. With no match, indexOfFirst gives -1 and no row is
            // checked.
            val index = variants.indexOfFirst { it.value == selected }
            if (index >= 0) setItemChecked(index, true)
            listView = this
        }

    /**
     * Clearing before super makes getSelectedValue fall back to the initial value after the view
     * is gone.
     */
    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG_PREFIX = "SearchSingleChoiceFragment"
        private const val ARG_FIELD = "ARG_FIELD"
        private const val ARG_VARIANTS = "ARG_VARIANTS"
        private const val ARG_SELECTED = "ARG_SELECTED"
        private const val ARG_TITLE = "ARG_TITLE"

        fun newInstance(
            field: FilterCategory,
            variants: List<SimpleVariant>,
            selectedValue: String?,
            title: String?,
        ) = SearchSingleChoiceFragment().apply {
            // Title and selected value may be null. A null title reads back as empty.
            arguments = Bundle().apply {
                putString(ARG_FIELD, field.name)
                putParcelableArrayList(ARG_VARIANTS, ArrayList(variants))
                putString(ARG_SELECTED, selectedValue)
                putString(ARG_TITLE, title)
            }
        }
    }
}
