/*
 * Holds a fixed snapshot of filter rows for a list and tells DiffUtil how two snapshots differ.
 * Rows are matched by category alone. Contents compare the id, then the ordered interest ids for
 * interests rows or the value for any other row. When an interests row only loses interests, the
 * change payload is an InterestsChanges holding the removed ones, so the adapter can update that
 * row in part; otherwise the default null payload asks for a full rebind.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import androidx.recyclerview.widget.DiffUtil

import ru.lorrevio.client.model.api.IInterest

import unnamed.FilterItem
import ru.lorrevio.client.v3.mvp.searchfilter.model.InterestsFilter

class FiltersListState(filters: List<FilterItem>) {

    private val items = filters
    val size: Int = filters.size

    fun getItem(position: Int): FilterItem = items[position]

    fun isEmptyItem(position: Int) = items[position].category == FilterCategory.EMPTY

    fun isInterestsItem(position: Int) = items[position].category == FilterCategory.INTERESTS
    
    data class InterestsChanges(val interestsRemoved: List<IInterest>)

    class DiffCallback(
            private val old: FiltersListState,
            private val new: FiltersListState
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two rows of the same category count as the same item even with different ids;
            // areContentsTheSame then reports the id change.
            return old.getItem(oldItemPosition).category == new.getItem(newItemPosition).category
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = old.getItem(oldItemPosition)
            val newItem = new.getItem(newItemPosition)
            if (oldItem.category != newItem.category) return false
            if (oldItem.id != newItem.id) return false
            if (oldItem.category == FilterCategory.INTERESTS) {
                if (oldItem !is InterestsFilter) return false
                if (newItem !is InterestsFilter) return false
                // Interests are compared by id and in order, so the same interests reordered count
                // as changed.
                if (oldItem.interests.size != newItem.interests.size) return false
                for (i in 0 until oldItem.interests.size) {
                    if (oldItem.interests[i].id != newItem.interests[i].id) return false
                }
            } else if (oldItem.value != newItem.value) {
                return false
            }
            return true
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = old.getItem(oldItemPosition)
            val newItem = new.getItem(newItemPosition)
            if (oldItem !is InterestsFilter || newItem !is InterestsFilter) {
                return super.getChangePayload(oldItemPosition, newItemPosition)
            }

            // if there are no new interests, payload is list of removed interests
            val interestsWereAdded = newItem.interests.any { !oldItem.interests.contains(it) }
            // Example: old [A, B, C] and new [A, C] add nothing and both are non-empty, so the
            // payload is InterestsChanges([B]); old [A] and new [] differ in emptiness, so the row
            // is fully rebound.
            if (interestsWereAdded || oldItem.interests.isEmpty() != newItem.interests.isEmpty()) {
                return super.getChangePayload(oldItemPosition, newItemPosition)
            }

            return InterestsChanges(oldItem.interests.filter { !newItem.interests.contains(it) })
        }

        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size
    }
}
