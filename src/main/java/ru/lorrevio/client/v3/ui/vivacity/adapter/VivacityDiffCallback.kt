/*
 * Compares two VivacityListDataHolder snapshots row by row so DiffUtil can work out the changes
 * between them. Row identity comes from view types: section rows match whenever their types match,
 * while photoline items also need equal post ids. Content checks read each row's backing data from
 * the holders, such as the unread count for the events header or the visitors list for the events
 * list row.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

class VivacityDiffCallback constructor(
        private val oldDataHolder: VivacityListDataHolder,
        private val newDataHolder: VivacityListDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldDataHolder.itemsCount
    }

    override fun getNewListSize(): Int {
        return newDataHolder.itemsCount
    }

    /**
     * The type check runs first so rows of different kinds, such as an events header and a
     * photoline header at the same index, never count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldViewType = oldDataHolder.getViewTypeByListPosition(oldItemPosition)
        val newViewType = newDataHolder.getViewTypeByListPosition(newItemPosition)

        return when {
            oldViewType != newViewType -> {
                false
            }
            oldViewType == VIEW_TYPE_PHOTOLINE_ITEM -> {
                val oldItem = oldDataHolder.getPhotolineItemByListPosition(oldItemPosition)
                val newItem = newDataHolder.getPhotolineItemByListPosition(newItemPosition)

                oldItem.id == newItem.id
            }
            else -> {
                // Each section row type appears at most once per holder, so equal types mean the
                // same row.
                true
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so old and new rows share
     * a type; the photoline header has no branch and always counts as unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        when (newDataHolder.getViewTypeByListPosition(newItemPosition)) {
            VIEW_TYPE_EVENTS_HEADER -> {
                if (oldDataHolder.unreadVisitorsCount != newDataHolder.unreadVisitorsCount) {
                    return false
                }
            }
            VIEW_TYPE_EVENTS_LIST -> {
                if (areVisitorsEqual(oldDataHolder.visitors, newDataHolder.visitors).not()) {
                    return false
                }
            }
            VIEW_TYPE_PHOTOLINE_PROMO -> {
                if (oldDataHolder.onlineUsers != newDataHolder.onlineUsers) {
                    return false
                }
            }
            VIEW_TYPE_PHOTOLINE_ITEM -> {
                val oldItem = oldDataHolder.getPhotolineItemByListPosition(oldItemPosition)
                val newItem = newDataHolder.getPhotolineItemByListPosition(newItemPosition)

                // Only these fields are compared, so a change anywhere else in the post does not
                // trigger a rebind.
                if (oldItem.photolineMessage != newItem.photolineMessage
                        || oldItem.photoUrls.square != newItem.photoUrls.square
                        || oldItem.user.userName != newItem.user.userName
                        || oldItem.user.age != newItem.user.age
                        || oldItem.user.isVip != newItem.user.isVip) {

                    return false
                }
            }
        }

        return true
    }

    /**
     * Sizes are checked first because zip stops at the shorter list and would otherwise accept a
     * list that is only a prefix of the other.
     */
    private fun areVisitorsEqual(listOne: List<IHitListItem>, listTwo: List<IHitListItem>): Boolean {
        val sizeOne = listOne.size
        val sizeTwo = listTwo.size
        if (sizeOne != sizeTwo) {
            return false
        }

        return listOne.zip(listTwo).all {
            hitKey(it.first) == hitKey(it.second)
        }
    }

    /**
     * Two hits count as equal when the new flag, timestamp, user id and hit type all match; for
     * example, the same visit going from new to seen changes the key.
     */
    private fun hitKey(hit: IHitListItem): String {
        return "${hit.isNewHit},${hit.hitTimestamp},${hit.user.userId},${hit.hitType}"
    }
}
