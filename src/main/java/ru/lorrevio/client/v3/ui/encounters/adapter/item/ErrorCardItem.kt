package ru.lorrevio.client.v3.ui.encounters.adapter.item

/**
 * A tips card in place of profiles: a limit reached, no results or no connection. Its holder picks
 * the image, texts and buttons by [type].
 */
class ErrorCardItem(val type: Type) : CardItem() {

    enum class Type {
        VIP_LIMIT, NO_VIP_LIMIT, NO_RESULTS, CONNECTION_LOST
    }

    /**
     * Error cards stay in place and can never be dragged away.
     */
    override val isDraggable: Boolean
        get() = false
}
