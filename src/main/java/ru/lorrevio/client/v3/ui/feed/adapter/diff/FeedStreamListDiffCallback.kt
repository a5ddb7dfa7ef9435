/*
 * Supplies the DiffUtil rules for the nested stream list. Single stream rows match by stream id,
 * and two "more streams" rows always match each other. Rows of any other type never match.
 * areContentsTheSame then compares the displayed stream fields or the moreData value. Sizes come
 * from size().
 */
package ru.lorrevio.client.v3.ui.feed.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import unnamed.FeedDataHolder

class FeedStreamListDiffCallback(
    private val oldDataHolder: FeedDataHolder,
    private val newDataHolder: FeedDataHolder
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldDataType = oldDataHolder.viewType(oldItemPosition)
        val newDataType = newDataHolder.viewType(newItemPosition)
        if (oldDataType != newDataType) {
            return false
        }

        // Rows of any other view type never match, so DiffUtil treats them as removed and
        // inserted.
        return when (oldDataType) {
            // single stream item
            7 ->
                oldDataHolder.stream(oldItemPosition).id == newDataHolder.stream(newItemPosition).id

            // "more streams" item
            8 -> true

            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newDataType = newDataHolder.viewType(newItemPosition)

        when (newDataType) {
            // single stream item
            7 -> {
                val oldStream = oldDataHolder.stream(oldItemPosition)
                val newStream = newDataHolder.stream(newItemPosition)
                // A stream with the same id but a new viewer or comment count is rebound, not
                // replaced. Two null profileAuthor values compare as equal.
                if (
                    oldStream.profileAuthor?.anketaId != newStream.profileAuthor?.anketaId ||
                    oldStream.backgroundUrl != newStream.backgroundUrl ||
                    oldStream.duration != newStream.duration ||
                    oldStream.viewersCount != newStream.viewersCount ||
                    oldStream.commentsCount != newStream.commentsCount
                ) {
                    return false
                }
            }
            // "more streams" item
            8 -> {
                // Uses equals on the moreData values, so any difference there rebinds the "more
                // streams" row.
                if (oldDataHolder.moreData() != newDataHolder.moreData()) {
                    return false
                }
            }
        }
        return true
    }

    override fun getOldListSize(): Int = oldDataHolder.size()

    override fun getNewListSize(): Int = newDataHolder.size()
}
