/*
 * Defines the only one-off event, an initialization failure, that the view model can report.
 */
package ru.lorrevio.client.v3.ui.edna

sealed class EdnaEvent {
    data object InitError : EdnaEvent()
}
