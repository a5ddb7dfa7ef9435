package unnamed

import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto

/**
 * The pages of the own album loaded so far (MyAlbumViewModel's store): the photos in the order
 * the server gave them and the album's total, so the grid knows whether another page is left.
 */
class AlbumRepository {

    private val loaded = ArrayList<IOmniAlbumPhoto>()

    val photos: List<IOmniAlbumPhoto> get() = loaded

    var totalPhotos: Int = 0
        private set

    val canLoadMore: Boolean get() = loaded.size < totalPhotos

    fun clear() {
        loaded.clear()
        totalPhotos = 0
    }

    /** Adds a loaded page; an empty page ends the album at what is loaded. */
    fun addPage(page: List<IOmniAlbumPhoto>, total: Int) {
        loaded.addAll(page)
        totalPhotos = if (page.isEmpty()) loaded.size else total
    }
}
