package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem

/**
 * Готовит превью изображений для элементов истории.
 */
internal suspend fun ChatController.prepareHistoryPreviews(items: List<ChatItem>) {
    // Previews are prepared for the whole list in one call.
    prepareHistoryImagesPreviews(items)
}
