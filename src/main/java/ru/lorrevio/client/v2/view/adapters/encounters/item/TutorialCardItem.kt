/*
 * Card with type code 3 that cannot be swiped and carries which tutorial, photo, swipe or none, it
 * presents.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item

class TutorialCardItem(val tutorialType : TutorialType) : CardItem(), ICardItem {

    enum class TutorialType {
        TUTORIAL_PHOTO, TUTORIAL_SWIPE, NONE
    }

    override fun getType(): Int {
        return 3
    }

    override fun isDraggable(): Boolean {
        return false
    }

}
