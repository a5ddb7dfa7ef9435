/*
 * Holds one page of chat items and, on execute, has the controller prepare history image previews
 * for that page.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem

internal class HistoryImagesPreviewLoader(
    private val controller: ChatController,
    private val pageChatItems: List<ChatItem>
) {
    suspend fun execute() {
        controller.prepareHistoryImagesPreviews(pageChatItems)
    }
}
