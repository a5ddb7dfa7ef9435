/*
 * Card with type code 4 that is always swipeable and carries which showcase, feature photo or
 * disable incognito, it shows.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item

class ShowcaseCardItem(val showcaseType : Type) : CardItem() {

    enum class Type {
        FEATURE_PHOTO, DISABLE_INCOGNITO
    }

    override fun getType(): Int {
        return 4
    }

    override fun isDraggable(): Boolean {
        return true
    }
}
