package ru.lorrevio.client.v2.view.adapters.encounters.item

/**
 * A card that may or may not be dragged/swiped.
 */
interface Draggable {

    /**
     * @return true if the card can be dragged/swiped
     */
    fun isDraggable() : Boolean

}
