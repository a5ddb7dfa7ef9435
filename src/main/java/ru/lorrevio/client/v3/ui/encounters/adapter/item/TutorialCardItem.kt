package ru.lorrevio.client.v3.ui.encounters.adapter.item

/**
 * A tutorial card showing how to flip photos or how to swipe, by [type].
 */
class TutorialCardItem(val type: TutorialType) : CardItem() {

    enum class TutorialType {
        TUTORIAL_PHOTO, TUTORIAL_SWIPE
    }

    /**
     * Tutorial cards stay fixed; they can never be dragged or swiped.
     */
    override val isDraggable: Boolean
        get() = false
}
