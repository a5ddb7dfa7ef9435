package unnamed

import ru.lorrevio.client.v3.ui.content.model.UploadPhoto

/**
 * A photo of the upload gallery with whether the user has picked it.
 */
data class SelectablePhoto(
    val id: String,
    val url: String,
    val previewUrl: String?,
    val selected: Boolean = false
) {
    companion object {
        /** The gallery's [photo], not picked. */
        fun fromPhoto(photo: UploadPhoto): SelectablePhoto =
            SelectablePhoto(id = photo.id, url = photo.url, previewUrl = photo.previewUrl)
    }
}
