/*
 * Contract for holders that take an Int delta through animateImage.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

interface ParallaxViewHolder {
    fun animateImage(dy: Int)
}
