/*
 * Models the two screen states: loading, or authorized and ready for data.
 */
package ru.lorrevio.client.v3.ui.edna

sealed class EdnaState {
    data object Loading : EdnaState()
    data object Data : EdnaState()
}
