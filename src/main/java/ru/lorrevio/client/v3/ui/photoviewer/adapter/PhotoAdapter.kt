/*
 * View-type codes for the pager's items: photo, ad and promo.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

internal const val ITEM_TYPE_PHOTO = 0
internal const val ITEM_TYPE_ADS = 1
internal const val ITEM_TYPE_PROMO = 2
