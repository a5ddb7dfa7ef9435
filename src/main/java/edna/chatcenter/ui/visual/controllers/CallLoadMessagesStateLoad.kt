/*
 * Waits, through awaitValue, on the controller's database item load and ignores the resulting
 * value.
 */
package edna.chatcenter.ui.visual.controllers

internal suspend fun ChatController.awaitCallLoadMessagesItems() {
    loadItemsFromDB().awaitValue()
}
