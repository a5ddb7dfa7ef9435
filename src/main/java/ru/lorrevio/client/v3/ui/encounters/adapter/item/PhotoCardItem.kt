/*
 * Data-class card for one profile photo that is always draggable. Its stable id comes from
 * photoId, so 42 gives "photo_42". Equality compares photoId and profileItem.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.item

import unnamed.ProfileCardItem

data class PhotoCardItem(
    val photoId: Long,
    val profileItem: ProfileCardItem
) : CardItem() {

    private val stableKey: Any = "photo_$photoId"

    override val stableId get() = stableKey

    override val isDraggable: Boolean
        get() = true
}
