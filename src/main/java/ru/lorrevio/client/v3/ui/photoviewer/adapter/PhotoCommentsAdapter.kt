/*
 * View-type codes for the comments list: loader, three comment kinds, photo and controls, as
 * returned by CommentsListDataHolder.getViewTypeByListPosition.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

internal const val VIEW_TYPE_LOADING = 0
internal const val VIEW_TYPE_COMMENT_TEXT = 1
internal const val VIEW_TYPE_COMMENT_STICKER = 2
internal const val VIEW_TYPE_COMMENT_GIFT = 3
internal const val VIEW_TYPE_PHOTO = 4
internal const val VIEW_TYPE_CONTROLS = 5
