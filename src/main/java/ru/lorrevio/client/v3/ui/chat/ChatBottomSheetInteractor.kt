package ru.lorrevio.client.v3.ui.chat

/**
 * Пункт добавления фотографий из галереи устройства
 */
const val BOTTOM_SHEET_ITEM_ADD_PHOTO = -3
/**
 * Пункт перехода в режим онлайн (старт трансляции)
 */
const val BOTTOM_SHEET_ITEM_STREAM = -2
/**
 * Пункт перехода в раздел отправки подарков
 */
const val BOTTOM_SHEET_ITEM_SEND_GIFT = -4
/**
 * Пункт перехода в раздел отправки стикеров
 */
const val BOTTOM_SHEET_ITEM_SEND_STICKER = -5
/**
 * Пункт для создания меню опций дополнительного меню при нажатии на сообщение для редактирования
 */
const val BOTTOM_SHEET_ITEM_EDIT_MESSAGE = -6
/**
 * Пункт для создания меню опций дополнительного меню при нажатии на сообщение для удаления
 */
const val BOTTOM_SHEET_ITEM_DELETE_MESSAGE = -7
/**
 * Пункт для создания меню опций дополнительного меню, для очистки чата
 */
const val BOTTOM_SHEET_ITEM_CLEAR_CONVERSATION = -8
/**
 * Пункт для создания меню опций дополнительного меню, для копирования текста сообщения
 */
const val BOTTOM_SHEET_ITEM_COPY_TEXT = -9

/**
 * The chat's bottom sheet menu, shared by ChatActivity and ChatFragment (see their injectors);
 * its entries are the BOTTOM_SHEET_ITEM_* ids above.
 */
class ChatBottomSheetInteractor
