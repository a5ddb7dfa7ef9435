/*
 * Tells DiffUtil how two snapshots of the comments list differ, so the adapter rebinds or moves
 * only the rows that changed. Each snapshot is read only through its data holder: size, loading
 * flag, item type, the comment at a position, and the photo and counters that belong to the whole
 * list. Loading rows always match each other, and rows of different types never match. Comment
 * rows are matched by comment id, and their contents also compare the likes count, the own-like
 * flag and the text.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.lorrevio.client.v2.network.api.data.comments.IComment

import ru.lorrevio.client.v2.view.stream.comments.CommentsDataHolder

// Item types: 1-3 are comments, 4 is the photo, 5 is the controls row
class CommentsDiffCallback(
    private val oldDataHolder: CommentsDataHolder,
    private val newDataHolder: CommentsDataHolder
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldDataHolder.getSize()

    override fun getNewListSize(): Int = newDataHolder.getSize()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This is checked before the types, so two loading rows match whatever getItemType reports
        // for them.
        if (oldDataHolder.isLoadingItem(oldItemPosition) && newDataHolder.isLoadingItem(newItemPosition)) {
            return true
        }
        val oldItemType = oldDataHolder.getItemType(oldItemPosition)
        val newItemType = newDataHolder.getItemType(newItemPosition)
        // Different types are never the same item, which also keeps getComment from being called
        // on a row that is not a comment.
        if (oldItemType != newItemType) {
            return false
        }
        when (oldItemType) {
            1 -> {
                val oldComment: IComment = oldDataHolder.getComment(oldItemPosition)
                val newComment: IComment = newDataHolder.getComment(newItemPosition)
                return oldComment.id == newComment.id
            }
            2 -> {
                val oldComment: IComment = oldDataHolder.getComment(oldItemPosition)
                val newComment: IComment = newDataHolder.getComment(newItemPosition)
                return oldComment.id == newComment.id
            }
            3 -> {
                val oldComment: IComment = oldDataHolder.getComment(oldItemPosition)
                val newComment: IComment = newDataHolder.getComment(newItemPosition)
                return oldComment.id == newComment.id
            }
        }

        // For types 4, 5 and any unknown type, equal types alone make the rows the same item, so a
        // single photo or controls row stays in place and areContentsTheSame decides whether to
        // rebind it.
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldDataHolder.isLoadingItem(oldItemPosition) && newDataHolder.isLoadingItem(newItemPosition)) {
            return true
        }

        if (oldDataHolder.getItemType(oldItemPosition) != newDataHolder.getItemType(newItemPosition)) {
            return false
        }
        // The types are already known to be equal here, so switching on the new type is the same
        // as switching on the old one.
        when (newDataHolder.getItemType(newItemPosition)) {
            1 -> {
                val oldComment: IComment = oldDataHolder.getComment(oldItemPosition)
                val newComment: IComment = newDataHolder.getComment(newItemPosition)
                // A change in likes count, like flag or text returns false, so DiffUtil rebinds
                // the row in place. For example, likes going from 2 to 3 returns false.
                return (oldComment.id == newComment.id &&
                        oldComment.likesCount == newComment.likesCount &&
                        oldComment.likedByMe == newComment.likedByMe &&
                        oldComment.text == newComment.text)
            }
            2 -> {
                val oldComment: IComment = oldDataHolder.getComment(oldItemPosition)
                val newComment: IComment = newDataHolder.getComment(newItemPosition)
                return (oldComment.id == newComment.id &&
                        oldComment.likesCount == newComment.likesCount &&
                        oldComment.likedByMe == newComment.likedByMe &&
                        oldComment.text == newComment.text)
            }
            3 -> {
                val oldComment: IComment = oldDataHolder.getComment(oldItemPosition)
                val newComment: IComment = newDataHolder.getComment(newItemPosition)
                return (oldComment.id == newComment.id &&
                        oldComment.likesCount == newComment.likesCount &&
                        oldComment.likedByMe == newComment.likedByMe &&
                        oldComment.text == newComment.text)
            }
            4 -> {
                // If there is no photo on either side, null == null counts as unchanged.
                val oldId = oldDataHolder.getPhoto()?.photoId
                val newId = newDataHolder.getPhoto()?.photoId
                return oldId == newId
            }
            5 -> {
                // The controls row compares list-wide values, not anything at the position. For
                // example, the comments count going from 5 to 6 returns false and rebinds the
                // controls.
                return oldDataHolder.getCommentsCount() == newDataHolder.getCommentsCount() &&
                        oldDataHolder.getLikesCount() == newDataHolder.getLikesCount() &&
                        oldDataHolder.isLiked() == newDataHolder.isLiked()
            }
        }
        // Unknown types are treated as unchanged.
        return true
    }

}
