/*
 * The photo block is in Initialization first, then Default with its progress and items.
 */
package ru.lorrevio.client.v3.ui.account.compose

sealed class PhotoBlockState {

    data object Initialization : PhotoBlockState()
    data class Default(val completionProgress: Int, val listItems: List<ComposeItem>) : PhotoBlockState()
}
