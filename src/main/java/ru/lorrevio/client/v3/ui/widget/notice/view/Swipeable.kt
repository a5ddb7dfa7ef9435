/*
 * Swipes in a direction, and Listener reports which direction was swiped.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

interface Swipeable {

    fun swipe(direction: Direction)

    interface Listener {
        fun onSwiped(direction: Direction)
    }
}
