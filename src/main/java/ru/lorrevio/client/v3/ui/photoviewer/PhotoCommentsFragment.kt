/*
 * Integer codes for the bottom-sheet menu entries: edit, delete and cancel.
 */
package ru.lorrevio.client.v3.ui.photoviewer

internal const val BOTTOM_SHEET_ITEM_EDIT = 1
internal const val BOTTOM_SHEET_ITEM_DELETE = 2
internal const val BOTTOM_SHEET_ITEM_CANCEL = 3
