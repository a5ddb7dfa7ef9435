package unnamed

internal class PhotoSelectionCache {
    /**
     * Maps a card's mainPhotoId to the photo id the user selected.
     */
    private val photoOverrides = mutableMapOf<Long, Long>()

    fun resolveMainPhotoId(card: PhotoProvider): Long {
        // Falls back to the card's own main photo.
        return photoOverrides[card.mainPhotoId] ?: card.mainPhotoId
    }

    fun selectPhoto(card: PhotoProvider, selectedIndex: Int) {
        val photoIdBySelectedIndex = card.photoIdAt(selectedIndex)
        // A null from photoIdAt keeps any earlier selection.
        if (photoIdBySelectedIndex != null) {
            photoOverrides[card.mainPhotoId] = photoIdBySelectedIndex
        }
    }
}
