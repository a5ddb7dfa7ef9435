package ru.lorrevio.client.v3.ui.widget.cardstackview

import unnamed.CollectionUtils

enum class Direction {
    LEFT, RIGHT, TOP, BOTTOM;

    companion object {
        /**
         * Only LEFT and RIGHT, in that order.
         */
        val horizontalDirections: List<Direction> = CollectionUtils.listOf(
            LEFT, RIGHT)

        private val verticalDirections: List<Direction> = CollectionUtils.listOf(
            TOP, BOTTOM)
    }
}
