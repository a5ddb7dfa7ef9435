/*
 * Single callback that receives the new snapped position as an Int.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
