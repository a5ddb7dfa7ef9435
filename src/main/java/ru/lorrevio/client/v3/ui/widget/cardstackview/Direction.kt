/*
 * Lists the four directions a card can move and groups them into horizontal and vertical lists.
 */
package ru.lorrevio.client.v3.ui.widget.cardstackview


enum class Direction {
    LEFT, RIGHT, TOP, BOTTOM;

    companion object {
        val horizontalDirections: List<Direction> = listOf(
            LEFT, RIGHT)

        private val verticalDirections: List<Direction> = listOf(
            TOP, BOTTOM)
    }
}
