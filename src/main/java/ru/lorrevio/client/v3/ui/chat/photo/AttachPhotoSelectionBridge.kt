package ru.lorrevio.client.v3.ui.chat.photo

/**
 * The photos chosen for a chat message, shared by the attach view model and AttachPhotoAdapter.
 * At most maxSelected photos go into one message; a selected photo can always be unselected.
 */
class AttachPhotoSelectionBridge(private val maxSelected: Int) {

    private val selectedIds = linkedSetOf<Long>()

    fun isSelected(photoId: Long): Boolean = photoId in selectedIds

    fun isSelectionAllowed(): Boolean = selectedIds.size < maxSelected

    fun toggle(photoId: Long) {
        if (!selectedIds.remove(photoId) && isSelectionAllowed()) {
            selectedIds.add(photoId)
        }
    }

    fun clear() {
        selectedIds.clear()
    }
}
