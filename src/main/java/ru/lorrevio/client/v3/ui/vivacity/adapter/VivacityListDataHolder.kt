/*
 * Immutable snapshot of the vivacity list that maps flat adapter positions onto two sections. With
 * visitors, rows 0 to 3 are events header, events list, photoline header and promo, and posts
 * start at 4. Without visitors the events rows vanish and posts start at 2. Updates return a new
 * holder instead of changing this one.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter

import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

class VivacityListDataHolder constructor(
        val visitors: List<IHitListItem>,
        private val photolineItems: List<IPhotolinePost>,
        val unreadVisitorsCount: Int,
        val onlineUsers: Int
) {
    constructor() : this(emptyList(), emptyList(), 0, 0)

    /**
     * For example, 3 posts give 7 rows with visitors and 5 rows without.
     */
    val itemsCount: Int
        get() = photolineItems.size + if (hasVisitors()) 4 else 2

    /**
     * Callers must pass a photoline item position; with visitors, position 5 reads
     * photolineItems[1].
     */
    fun getPhotolineItemByListPosition(position: Int): IPhotolinePost {
        return if (hasVisitors()) photolineItems[position - 4] else photolineItems[position - 2]
    }

    fun getViewTypeByListPosition(position: Int): Int {
        return when (position) {
            0 -> if (hasVisitors()) {
                VIEW_TYPE_EVENTS_HEADER
            } else {
                VIEW_TYPE_PHOTOLINE_HEADER
            }
            1 -> if (hasVisitors()) {
                VIEW_TYPE_EVENTS_LIST
            } else {
                VIEW_TYPE_PHOTOLINE_PROMO
            }
            2 -> if (hasVisitors()) {
                VIEW_TYPE_PHOTOLINE_HEADER
            } else {
                VIEW_TYPE_PHOTOLINE_ITEM
            }
            3 -> if (hasVisitors()) {
                VIEW_TYPE_PHOTOLINE_PROMO
            } else {
                VIEW_TYPE_PHOTOLINE_ITEM
            }
            else -> VIEW_TYPE_PHOTOLINE_ITEM
        }
    }

    fun mutatePhotoline(photolineItems: List<IPhotolinePost>, onlineUsers: Int): VivacityListDataHolder {
        return VivacityListDataHolder(
                visitors = visitors,
                photolineItems = photolineItems,
                unreadVisitorsCount = unreadVisitorsCount,
                onlineUsers = onlineUsers
        )
    }

    /**
     * The new visitors list decides whether the events rows exist, so it may change the row
     * layout.
     */
    fun mutateVisitors(visitors: List<IHitListItem>, visitorsCount: Int): VivacityListDataHolder {
        return VivacityListDataHolder(
                visitors = visitors,
                photolineItems = photolineItems,
                unreadVisitorsCount = visitorsCount,
                onlineUsers = onlineUsers
        )
    }

    private fun hasVisitors(): Boolean {
        return visitors.isNotEmpty()
    }
}
