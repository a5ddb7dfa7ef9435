package ru.lorrevio.client.v2.view.adapters.visitors

import androidx.recyclerview.widget.DiffUtil
import ru.lorrevio.client.v2.view.adapters.visitors.model.VisitorsDataHolder as VisitorDataHolder

/**
 * Holds the old and new VisitorDataHolder snapshots used by DiffUtil.
 */
class VisitorsDiffCallback(
        private var oldDataHolder: VisitorDataHolder,
        private var newDataHolder: VisitorDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        throw NullPointerException()
    }

    override fun getNewListSize(): Int {
        throw NullPointerException()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }
}
