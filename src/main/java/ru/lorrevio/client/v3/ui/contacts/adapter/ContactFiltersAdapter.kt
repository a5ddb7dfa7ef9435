/*
 * Shows a row of contact filter tabs, one per ContactFilter, and highlights the selected one.
 * updateFilters replaces the list and selectFilter moves the highlight, and both rebind every row.
 * A full rebind is needed because each row's title background depends on the selection, and its
 * container shape depends on the list size and on whether the row is first or last. A tap only
 * passes the filter to onFilterSelected, so the highlight moves only once the caller calls
 * selectFilter.
 */
package ru.lorrevio.client.v3.ui.contacts.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.databinding.ItemV3ContactsFilterBinding
import ru.lorrevio.client.v2.view.context

import ru.lorrevio.client.core_module.entities.ContactFilter

class ContactFiltersAdapter(context: Context, private val onFilterSelected: (ContactFilter) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared by equality in bindFilter; it stays null until selectFilter is first called, so no
     * tab is highlighted before then.
     */
    private var selectedFilter: ContactFilter? = null
    private var filters: List<ContactFilter> = emptyList()
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FilterViewHolder)?.run {
            bindFilter(filters[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(ItemV3ContactsFilterBinding.inflate(inflater, parent, false))
    }

    fun selectFilter(filter: ContactFilter) {
        // A filter equal to the current one is ignored, which skips a needless full rebind.
        if (filter == selectedFilter) return
        selectedFilter = filter
        notifyDataSetChanged()
    }

    fun updateFilters(newFilters: List<ContactFilter>) {
        filters = newFilters
        // A full rebind is needed because the old first and last rows may need new edge shapes.
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(val binding: ItemV3ContactsFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindFilter(filter: ContactFilter) {
            binding.filterTitle.setText(getFilterName(filter))
            // Reports the tap without changing selectedFilter itself.
            binding.filterContainer.setOnClickListener { onFilterSelected(filter) }

            if (selectedFilter == filter) {
                binding.filterTitle.setBackgroundResource(R.drawable.account_events_tab_item_background)
            } else {
                binding.filterTitle.setBackgroundDrawable(null)
            }

            // The layout direction decides which side of the first and last tabs gets the edge
            // shape.
            val isRtl = itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            binding.filterContainer.setBackgroundResource(getBackgroundResource(filter, isRtl))
        }

        fun getFilterName(filter: ContactFilter): String {
            val folderType = filter.folder

            // A null folder name starts as an empty string.
            var label = folderType.name ?: ""

            // A name made only of spaces counts as empty
            val isFolderNameEmpty = emptyRegex.matches(label)
            // The ALL folder ignores its own name and is labelled by onlineOnly alone. Any other
            // folder with an empty or spaces-only name, for example "   ", gets folder_noname.
            if (folderType.folderType == FolderType.ALL) {
                label = if (filter.onlineOnly) {
                    context.getString(R.string.filter_online_contacts)
                } else {
                    context.getString(R.string.filter_all_contacts)
                }
            } else if (TextUtils.isEmpty(label) || isFolderNameEmpty) {
                label = context.getString(R.string.folder_noname)
            }

            return label
        }

        fun getBackgroundResource(filter: ContactFilter, isRtl: Boolean): Int {
            // A lone filter uses the one-piece shape. Otherwise the first filter gets the left
            // shape and the last gets the right shape, swapped in RTL, and all others get the
            // middle shape. Matching is by equality, so a filter equal to the first entry takes
            // the first shape wherever it sits.
            return if (filters.size == 1) {
                R.drawable.account_events_tab_item_one_background
            } else when (filter) {
                filters.firstOrNull() -> if (isRtl) {
                    R.drawable.account_events_tab_item_right_background
                } else {
                    R.drawable.account_events_tab_item_left_background
                }

                filters.lastOrNull() -> if (isRtl) {
                    R.drawable.account_events_tab_item_left_background
                } else {
                    R.drawable.account_events_tab_item_right_background
                }

                else -> R.drawable.account_events_tab_item_middle_background
            }
        }
    }

    companion object {
        /**
         * Matches one or more spaces and nothing else, so a zero-length name is left to
         * TextUtils.isEmpty.
         */
        private val EMPTY_REGEX = "^ +$".toRegex()

        val emptyRegex: Regex
            get() = EMPTY_REGEX
    }
}
