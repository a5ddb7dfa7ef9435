/*
 * Compares two LegacyFeedDataHolder snapshots for DiffUtil, row by row. areItemsTheSame first
 * requires equal view types and then uses a key for each type: position for stream lists, post id
 * for photoline posts, and nothing more for any other type. areContentsTheSame then checks only
 * the fields listed for each type. A change to any other field does not count as a content change.
 * Sizes come from count().
 */
package ru.lorrevio.client.v3.ui.feed.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import unnamed.LegacyFeedDataHolder

class FeedDiffCallback(
    private val oldDataHolder: LegacyFeedDataHolder,
    private val newDataHolder: LegacyFeedDataHolder
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldDataType = oldDataHolder.viewType(oldItemPosition)
        val newDataType = newDataHolder.viewType(newItemPosition)
        if (oldDataType != newDataType) {
            return false
        }

        // Example: a stream list row at position 3 in both snapshots counts as the same item, but
        // if it moves from 3 to 4 it is treated as a removal plus an insertion.
        return when (oldDataType) {
            // stream list
            7 ->
                oldItemPosition == newItemPosition

            // photoline post
            6 ->
                oldDataHolder.post(oldItemPosition).id == newDataHolder.post(newItemPosition).id

            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Checking only the new type is enough because DiffUtil compares contents only for pairs
        // that areItemsTheSame accepted, and those always have equal types.
        val newDataType = newDataHolder.viewType(newItemPosition)

        when (newDataType) {
            // stream list
            7 -> {
                val oldStreams = oldDataHolder.streams(oldItemPosition)
                val newStreams = newDataHolder.streams(newItemPosition)
                // This check ignores order. [a, b] against [b, a] passes, so no rebind. A change
                // in totalCount alone, such as 10 to 12, still returns false.
                if (oldDataHolder.totalCount() != newDataHolder.totalCount() ||
                    oldStreams.size != newStreams.size ||
                    !oldStreams.containsAll(newStreams) ||
                    !newStreams.containsAll(oldStreams)
                ) {
                    return false
                }
            }
            // photoline post
            6 -> {
                val oldPost = oldDataHolder.post(oldItemPosition)
                val newPost = newDataHolder.post(newItemPosition)

                // Changes to post fields not listed here do not mark the row as changed.
                if (
                    oldPost.photolineMessage != newPost.photolineMessage ||
                    oldPost.photoUrls.square != newPost.photoUrls.square ||
                    oldPost.user.userName != newPost.user.userName ||
                    oldPost.user.age != newPost.user.age ||
                    oldPost.user.isVip != newPost.user.isVip ||
                    oldPost.streamId != newPost.streamId
                ) {
                    return false
                }
            }

            // promo
            5 -> {
                // promo() takes no position, so every promo row compares the same snapshot-wide
                // promo.
                val oldPromo = oldDataHolder.promo()
                val newPromo = newDataHolder.promo()

                // The safe calls make two missing promos compare as equal.
                if (oldPromo?.id != newPromo?.id) {
                    return false
                }

                if (oldPromo?.title != newPromo?.title) {
                    return false
                }

                if (oldPromo?.orientation != newPromo?.orientation) {
                    return false
                }
            }
        }
        // View types without a branch above always count as unchanged.
        return true
    }

    override fun getOldListSize(): Int = oldDataHolder.count()

    override fun getNewListSize(): Int = newDataHolder.count()
}
