/*
 * Card that wraps an ad and its source, is always draggable, and takes both its priority and its
 * stable id from placePosition.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.item

import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import unnamed.Prioritized
import unnamed.TitledItem

class AdvertiseCardItem(
    val ad: TitledItem,
    val sourceType: SourceType,
    placePosition: Int,
) : CardItem(), Prioritized {

    override val priority: Int = placePosition

    /**
     * Position 3 gives "ad_3", so two ads at one position share an id.
     */
    private val stableKey: Any = "ad_$priority"

    override val stableId get() = stableKey

    override val isDraggable: Boolean
        get() = true
}
