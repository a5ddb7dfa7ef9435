/*
 * One-off events for the answer screen, with CloseScreen as the only case.
 */
package ru.lorrevio.client.v3.ui.call.model

sealed class ScreenEvent {
    object CloseScreen: ScreenEvent()
}
