/*
 * Maps a card's main photo id to the photo the user selected. resolveMainPhotoId returns that
 * override, or the card's own main id when none exists.
 */
package unnamed

class PhotoSelectionCache {
    private val photoOverrides = mutableMapOf<Long, Long>()

    fun resolveMainPhotoId(card: PhotoProvider): Long {
        return photoOverrides[card.getMainPhotoId()] ?: card.getMainPhotoId()
    }

    fun selectPhoto(card: PhotoProvider, selectedIndex: Int) {
        val photoIdBySelectedIndex = card.getPhotoId(selectedIndex)
        // A null id at the index leaves any earlier override in place.
        if (photoIdBySelectedIndex != null) {
            photoOverrides[card.getMainPhotoId()] = photoIdBySelectedIndex
        }
    }
}
