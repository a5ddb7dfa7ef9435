package ru.lorrevio.client.v3.ui.chat.adapter

/**
 * View type ids returned by ChatItemsProvider.getItemTypeByPosition; they must stay distinct.
 */
const val VIEW_TYPE_LOAD_MORE = 0
const val VIEW_TYPE_TIME_DELIMITER = 1
const val VIEW_TYPE_MESSAGE = 2
