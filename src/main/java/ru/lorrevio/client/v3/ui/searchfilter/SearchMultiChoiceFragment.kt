/*
 * Multiple-choice value screen built on a plain ListView in multiple-choice mode. Everything it
 * shows comes from the arguments bundle that newInstance writes: the filter, its variants, the
 * preselected values, the title, the selection limit and the deselect-all flag. getSelectedValue
 * maps the checked rows back to variant values. The confirm button's enabled state is recomputed
 * once the view is created and again after every tap.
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
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import unnamed.FieldValue

/**
 * Value screen of a multiple-choice search filter (zodiac signs): a checked list of the variants.
 * The checked values come back together with the filter they belong to.
 */
class SearchMultiChoiceFragment : FieldValueFragment<SearchMultiChoiceFragment.Value>() {

    /**
     * The result: the filter and the values of the checked variants, in the variants' order.
     */
    data class Value(val field: FilterCategory, val values: List<String>) : FieldValue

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

    /**
     * One tag per filter. For a category named X, the tag is SearchMultiChoiceFragment_X.
     */
    override val fragmentTag: String get() = "${TAG_PREFIX}_${category.name}"

    override val title: String get() = requireArguments().getString(ARG_TITLE).orEmpty()

    override fun createInitialValue() =
        Value(category, requireArguments().getStringArrayList(ARG_SELECTED).orEmpty())

    /**
     * Without a view, it returns the initial selection from the arguments. Otherwise it keeps the
     * positions marked in the list's checked array. With variants a, b, c and rows 0 and 2
     * checked, the values are a.value and c.value.
     */
    override fun getSelectedValue(): Value {
        val list = listView ?: return createInitialValue()
        val checked = list.checkedItemPositions
        return Value(category, variants.indices.filter { checked.get(it) }.map { variants[it].value })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, variants.map { it.name })
            // Preselection matches on variant value, not name. A preselected value that is not
            // among the variants is not shown and drops out of the result once the view exists.
            val selected = createInitialValue().values
            variants.forEachIndexed { index, variant -> setItemChecked(index, variant.value in selected) }
            // The ListView has already toggled the row when this listener runs, so onItemToggled
            // sees the new checked state.
            setOnItemClickListener { _, _, position, _ -> onItemToggled(this, position) }
            listView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateConfirmState()
    }

    /**
     * listView is cleared before super, so getSelectedValue falls back to the initial value once
     * the view is gone.
     */
    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }

    private fun onItemToggled(list: ListView, position: Int) {
        // Read fresh on each tap, and 0 if the argument is absent. With a limit of 2 and two rows
        // checked, checking a third gives a count of 3, which is above 2, so that row is unchecked
        // again.
        val maxSelection = requireArguments().getInt(ARG_MAX_SELECTION)
        // A negative limit means any number of variants may be checked.
        if (list.isItemChecked(position) && maxSelection >= 0 && list.checkedItemCount > maxSelection) {
            list.setItemChecked(position, false)
        }
        updateConfirmState()
    }

    private fun updateConfirmState() {
        val list = listView ?: return
        // Confirm is allowed with nothing checked only when deselect-all is enabled. Otherwise at
        // least one row must be checked.
        setConfirmEnabled(requireArguments().getBoolean(ARG_ENABLE_DESELECT_ALL) || list.checkedItemCount > 0)
    }

    companion object {
        private const val TAG_PREFIX = "SearchMultiChoiceFragment"
        private const val ARG_FIELD = "ARG_FIELD"
        private const val ARG_VARIANTS = "ARG_VARIANTS"
        private const val ARG_SELECTED = "ARG_SELECTED"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ENABLE_DESELECT_ALL = "ARG_ENABLE_DESELECT_ALL"
        private const val ARG_MAX_SELECTION = "ARG_MAX_SELECTION"

        /** [art] is taken for the caller's form; the search list shows none. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            field: FilterCategory,
            variants: List<SimpleVariant>,
            selectedValues: List<String>,
            title: String?,
            art: DatingFieldArt?,
            enableDeselectAll: Boolean,
            maxSelection: Int,
        ) = SearchMultiChoiceFragment().apply {
            // The lists are wrapped in ArrayList because Bundle stores that type. art is not
            // written, and a null title reads back as empty.
            arguments = Bundle().apply {
                putString(ARG_FIELD, field.name)
                putParcelableArrayList(ARG_VARIANTS, ArrayList(variants))
                putStringArrayList(ARG_SELECTED, ArrayList(selectedValues))
                putString(ARG_TITLE, title)
                putBoolean(ARG_ENABLE_DESELECT_ALL, enableDeselectAll)
                putInt(ARG_MAX_SELECTION, maxSelection)
            }
        }
    }
}
