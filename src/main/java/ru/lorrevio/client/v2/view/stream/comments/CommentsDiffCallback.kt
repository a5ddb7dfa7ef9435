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

        // If either position gives null, the items match only when both are null; otherwise a
        // comment's identity is its id.
        return if (oldItem != null && newItem != null) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDataHolder.getItemAt(oldItemPosition)
        val newItem = newDataHolder.getItemAt(newItemPosition)

        // This uses the same id test as areItemsTheSame, so matching ids always count as unchanged
        // content.
        return if (oldItem != null && newItem != null)
            oldItem.id == newItem.id
        else
            oldItem == newItem
    }

}
