package unnamed

import ru.lorrevio.client.model.api.IPhoto

/**
 * A photo of the chat's attach selector (ChatPhotoAttachViewModel): the album photo, its id as
 * the selection keys it, and whether it can be picked and is picked.
 */
data class AttachPhoto(
    val photo: IPhoto,
    val id: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
) {
    companion object {
        fun create(photo: IPhoto, isEnabled: Boolean, isSelected: Boolean): AttachPhoto =
            AttachPhoto(photo, photo.id.toString(), isEnabled, isSelected)
    }
}
