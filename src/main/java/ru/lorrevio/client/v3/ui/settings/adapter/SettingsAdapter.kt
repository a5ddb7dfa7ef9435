/*
 * Declares the view-type ids: 1 for setting rows and 2 for dividers.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

const val VIEW_TYPE_SETTINGS = 1
const val VIEW_TYPE_DIVIDER = 2
