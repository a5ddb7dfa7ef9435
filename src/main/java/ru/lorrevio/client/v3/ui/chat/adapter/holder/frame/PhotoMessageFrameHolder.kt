/*
 * Declares the package-level constant MIN_PHOTOS_IN_PACK with the value four.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

const val MIN_PHOTOS_IN_PACK = 4
