package unnamed

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector.SelectorPhoto
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto

/**
 * A photo of the upload gallery with whether the user has picked it and whether the crop area shows it.
 */
data class SelectablePhoto(
    override val id: String,
    val url: String,
    override val previewUrl: String?,
    val selected: Boolean = false,
    /** Whether this is the photo the crop area shows (one at a time). */
    val cropped: Boolean = false
) : SelectorPhoto {
    override val isSelected: Boolean
        get() = selected

    companion object {
        /** The gallery's [photo], not picked. */
        fun fromPhoto(photo: UploadPhoto): SelectablePhoto =
            SelectablePhoto(id = photo.id, url = photo.url, previewUrl = photo.previewUrl)
    }
}
