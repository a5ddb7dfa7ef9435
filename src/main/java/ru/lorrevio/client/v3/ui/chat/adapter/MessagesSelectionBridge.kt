package ru.lorrevio.client.v3.ui.chat.adapter

/**
 * The chat's message selection, shared by the screen's view model and the message holders. While
 * any message is selected, selection mode is on and a long press on another message toggles it.
 */
class MessagesSelectionBridge {

    private val selectedIds = linkedSetOf<Long>()

    val isSelectionActive: Boolean
        get() = selectedIds.isNotEmpty()

    fun isSelected(messageId: Long): Boolean = messageId in selectedIds

    fun toggle(messageId: Long) {
        if (!selectedIds.remove(messageId)) {
            selectedIds.add(messageId)
        }
    }

    fun clear() {
        selectedIds.clear()
    }
}
