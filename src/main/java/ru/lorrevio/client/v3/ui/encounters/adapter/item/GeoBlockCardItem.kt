/*
 * Card showing a geo-restriction resolution. isDraggable is always false.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.item

import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor

class GeoBlockCardItem(
    val resolution: GeoRestrictionsCheckInteractor.Resolution
) : CardItem(){
    override val isDraggable: Boolean
        get() = false
}
