/*
 * Tells DiffUtil how an old and a new CommentsDataHolder snapshot of the comment list differ,
 * taking list sizes from itemCount and rows from getItemAt. Rows are matched by id, then checked
 * for changed content by comparing their data.
 */
package ru.lorrevio.client.v2.view.stream.comments

import androidx.recyclerview.widget.DiffUtil

class CommentsDiffCallback(private val oldDataHolder: CommentsDataHolder,
                           private val newDataHolder: CommentsDataHolder) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldDataHolder.itemCount
    }

    override fun getNewListSize(): Int {
        return newDataHolder.itemCount
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDataHolder.getItemAt(oldItemPosition)
        val newItem = newDataHolder.getItemAt(newItemPosition)

        // When either position yields null, the ids are not read: two nulls count as the same row,
        // and a null never matches an item.
        return if (oldItem != null && newItem != null) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDataHolder.getItemAt(oldItemPosition)
        val newItem = newDataHolder.getItemAt(newItemPosition)

        // This compares what the rows show, so a row whose content changed under the same id
        // counts as changed content.
        return if (oldItem != null && newItem != null)
            oldItem.data == newItem.data
        else
            oldItem == newItem
    }

}
