/*
 * Shows from a given direction, and Listener reports when showing is done.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

interface Showable {

    fun show(from: Direction)

    interface Listener {
        fun onShowed()
    }
}
