/*
 * View type codes that GiftsDataHolder returns for the VIP row and for gift rows.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

const val VIEW_TYPE_GIFT = 1

const val VIEW_TYPE_VIP = 2
