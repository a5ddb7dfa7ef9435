package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import androidx.recyclerview.widget.DiffUtil

class SubscriptionDiffCallback(
        private val oldDataHolder: SubscriptionDataHolder,
        private val newDataHolder: SubscriptionDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldDataHolder.itemsCount
    }

    override fun getNewListSize(): Int {
        return newDataHolder.itemsCount
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items are matched by id, not by position, so a subscription that only changed place is
        // treated as a move.
        return oldDataHolder.idAt(oldItemPosition) == newDataHolder.idAt(newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both position ids must match, both holders must report the same contentKey(), and a
        // subscription row must show the same name and state. A differing key makes every
        // id-matched item count as changed.
        return oldDataHolder.idAt(oldItemPosition) == newDataHolder.idAt(newItemPosition) &&
                oldDataHolder.contentKey() == newDataHolder.contentKey() &&
                (oldItemPosition == 0 || oldDataHolder.getItemByPosition(oldItemPosition).let { old ->
                    val new = newDataHolder.getItemByPosition(newItemPosition)
                    old.name == new.name && old.isSubscribed == new.isSubscribed
                })
    }
}
