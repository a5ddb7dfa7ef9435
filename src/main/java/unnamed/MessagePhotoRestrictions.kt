/*
 * Exposes a PhotoRestrictionStatus together with a list of Long message ids.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus

interface MessagePhotoRestrictions {

    val status: PhotoRestrictionStatus

    val noRestrictionForMessagesWithIds: List<Long>
}
