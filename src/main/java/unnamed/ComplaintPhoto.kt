package unnamed

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector.SelectorPhoto

/**
 * One photo of the photo-complaint picker: its id, its preview (none for a placeholder), whether
 * it is shown blurred and whether the user has picked it.
 */
data class ComplaintPhoto(
    override val id: String,
    val url: String?,
    val isBlurred: Boolean,
    override val isSelected: Boolean = false,
) : SelectorPhoto {

    override val previewUrl: String?
        get() = url

    companion object {
        /** A loaded photo of the page, not yet picked. */
        fun from(photo: ComplaintPhotos.Photo): ComplaintPhoto =
            ComplaintPhoto(id = photo.id, url = photo.source, isBlurred = false)
    }
}
