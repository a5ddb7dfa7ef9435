/*
 * Tells DiffUtil how two snapshots of the shared-contacts list differ, reading both through
 * ChatSharedContactsAdapter.ItemsProvider. Two positions count as the same item when their view
 * types match. Their contents match when, in addition, isEmpty, url and value are all equal.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.shared

import androidx.recyclerview.widget.DiffUtil

class SharedContactsDiffCallback(
    private val oldItemsProvider: ChatSharedContactsAdapter.ItemsProvider,
    private val newItemsProvider: ChatSharedContactsAdapter.ItemsProvider
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getViewType(oldItemPosition)
        val newItemType = newItemsProvider.getViewType(newItemPosition)
        if (oldItemType != newItemType) {
            return false
        }

        // Contacts are read only after the view types have matched, so the two positions are
        // always compared as the same kind of row.
        val oldContact = oldItemsProvider.getContact(oldItemPosition)
        val newContact = newItemsProvider.getContact(newItemPosition)

        val isFilledPareEquals = oldContact.isEmpty == newContact.isEmpty
        val areContactsEquals = oldContact.url == newContact.url && oldContact.value == newContact.value

        return isFilledPareEquals && areContactsEquals
    }

    /**
     * Identity rests only on the view type, so two contacts of the same type count as the same
     * item and an edit is reported as a content change, not a move.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItemsProvider.getViewType(oldItemPosition) == newItemsProvider.getViewType(newItemPosition)

    override fun getNewListSize() = newItemsProvider.getItemCount()

    override fun getOldListSize() = oldItemsProvider.getItemCount()
}
