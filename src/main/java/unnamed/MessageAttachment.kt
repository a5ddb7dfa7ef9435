/*
 * Describes what a message can carry: a sticker, a comment, photos or an album, a shared contact,
 * image addresses and a duration.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.ISticker

interface MessageAttachment {
    // тип стикера
    val sticker: ISticker?

    // коментарий
    val comment: String?

    val isNeedApprove: Boolean

    val albumId: String?

    val photos: List<IAttachedPhoto>?

    val sharedContact: SharedContact?

    val photoTo: String?

    val photoFrom: String?

    val photoUrl: String?

    val image: String?

    val duration: Int

    /**
     * The only member that is not a read-only property.
     */
    fun setImageUrlFormat(urlFormat: String)
}
