/*
 * Card with type code 5 that cannot be swiped and carries which limit or no-results error applies.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item

class ErrorCardItem(val errorType : Type) : CardItem() {

    enum class Type {
        VIP_LIMIT, NO_VIP_LIMIT, NO_RESULTS
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun getType(): Int {
        return 5
    }
}
