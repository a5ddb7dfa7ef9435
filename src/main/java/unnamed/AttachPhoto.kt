package unnamed

import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector.SelectorPhoto

/**
 * A photo of the chat's attach selector (ChatPhotoAttachViewModel): the album photo, its id as
 * the selection keys it, and whether it can be picked and is picked.
 */
data class AttachPhoto(
    val photo: IPhoto,
    override val id: String,
    override val isEnabled: Boolean,
    override val isSelected: Boolean,
) : SelectorPhoto {
    override val previewUrl: String?
        get() = photo.smallPhotoUrl

    companion object {
        fun create(photo: IPhoto, isEnabled: Boolean, isSelected: Boolean): AttachPhoto =
            AttachPhoto(photo, photo.id.toString(), isEnabled, isSelected)
    }
}
