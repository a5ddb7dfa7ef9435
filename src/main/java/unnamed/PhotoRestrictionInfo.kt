/*
 * Fixed restriction info: the status is always NO_RESTRICTION and the id list is always empty.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus

class PhotoRestrictionInfo : MessagePhotoRestrictions {

    override val status: PhotoRestrictionStatus = PhotoRestrictionStatus.NO_RESTRICTION

    override val noRestrictionForMessagesWithIds: List<Long> = emptyList()

}
