/*
 * Waits, through awaitValue, on the controller's database item load and discards the value it
 * yields.
 */
package edna.chatcenter.ui.visual.controllers

internal suspend fun ChatController.awaitActivateChatItems() {
    loadItemsFromDB().awaitValue()
}
