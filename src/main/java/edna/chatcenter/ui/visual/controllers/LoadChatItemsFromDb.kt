/*
 * Reads the stored chat items from the database and logs their count plus the first and last items
 * as JSON.
 */
package edna.chatcenter.ui.visual.controllers

import com.google.gson.Gson
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItem

/**
 * Подгружает все эллементы чата из БД.
 */
private suspend fun ChatController.loadChatItemsFromDb(): List<ChatItem> {
    val chatItems = database.getChatItemsAsync(0, -1)
    // Logging, including the Gson serialization, is skipped when the logger has no config.
    if (LoggerEdna.config != null) {
        LoggerEdna.info(
            "Загруженные элементы из базы данных; size = \n${chatItems.size}" +
                    "; first = " + Gson().toJson(chatItems.firstOrNull()) + "; end = " + Gson().toJson(chatItems.lastOrNull())
        )
    }

    return chatItems
}
