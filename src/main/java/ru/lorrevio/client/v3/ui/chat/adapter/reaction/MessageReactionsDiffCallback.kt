/*
 * Lets DiffUtil compare two reaction lists read through ItemsProvider instances, treating entries
 * with the same reaction id as the same chip.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.reaction

import androidx.recyclerview.widget.DiffUtil

class MessageReactionsDiffCallback(
    private val oldItemsProvider: ChatMessageReactionAdapter.ItemsProvider,
    private val newItemsProvider: ChatMessageReactionAdapter.ItemsProvider
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItemsProvider.getItem(oldItemPosition)
        val newItem = newItemsProvider.getItem(newItemPosition)
        return oldItem.reaction.id == newItem.reaction.id
    }

    override fun getOldListSize(): Int = oldItemsProvider.getSize()

    override fun getNewListSize(): Int = newItemsProvider.getSize()

    /**
     * A changed group id marks the item as changed even when every reaction field matches;
     * otherwise the id, type, value, users list, order, contact flag and photo URL must all be
     * equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // group id changed
        if (oldItemsProvider.getGroupId(oldItemPosition) != newItemsProvider.getGroupId(newItemPosition)) return false

        val oldItem = oldItemsProvider.getItem(oldItemPosition)
        val newItem = newItemsProvider.getItem(newItemPosition)
        return oldItem.reaction.id == newItem.reaction.id
                && oldItem.reaction.type == newItem.reaction.type
                && oldItem.reaction.value == newItem.reaction.value
                && oldItem.users == newItem.users
                && oldItem.order == newItem.order
                && oldItem.isContact == newItem.isContact
                && oldItem.photoUrl == newItem.photoUrl
    }
}
