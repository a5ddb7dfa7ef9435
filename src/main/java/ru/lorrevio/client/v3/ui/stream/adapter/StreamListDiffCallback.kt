/*
 * Tells DiffUtil how two snapshots of the stream list differ, reading sizes, view types and stream
 * rows from an old and a new StreamDataHolder. Rows count as the same item only when both are view
 * type 5 and share stream id and author anketaId. Such a pair then has equal contents when author,
 * background URL, duration, viewer count and comment count all match.
 */
package ru.lorrevio.client.v3.ui.stream.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.StreamDataHolder

class StreamListDiffCallback(
    private val oldDataHolder: StreamDataHolder,
    private val newDataHolder: StreamDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDataHolder.count

    override fun getNewListSize(): Int = newDataHolder.count

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldType = oldDataHolder.getViewType(oldItemPosition)
        val newType = newDataHolder.getViewType(newItemPosition)

        // Rows of different view types never match, so the getStream calls below run only when
        // both positions are type 5.
        if (oldType != newType) {
            return false
        }

        return when (oldType) {
            // stream item view type
            5 -> {
                val oldStream = oldDataHolder.getStream(oldItemPosition)
                val newStream = newDataHolder.getStream(newItemPosition)

                (oldStream.id == newStream.id) && (oldStream.profileAuthor?.anketaId == newStream.profileAuthor?.anketaId)
            }
            else -> {
                // No other view type ever matches, so DiffUtil treats such rows as removed and
                // inserted on each update.
                false
            }
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the new row's type is checked, because DiffUtil calls this only for pairs that
        // areItemsTheSame accepted, and those are always both type 5.
        return when (newDataHolder.getViewType(newItemPosition)) {
            // stream item view type
            5 -> {
                val oldStream = oldDataHolder.getStream(oldItemPosition)
                val newStream = newDataHolder.getStream(newItemPosition)

                (oldStream.profileAuthor?.anketaId == newStream.profileAuthor?.anketaId)
                        && (oldStream.backgroundUrl == newStream.backgroundUrl)
                        && (oldStream.duration == newStream.duration)
                        && (oldStream.viewersCount == newStream.viewersCount)
                        && (oldStream.commentsCount == newStream.commentsCount)
            }
            else -> false
        }
    }

}
