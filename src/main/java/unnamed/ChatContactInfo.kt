/*
 * Models a chat contact from a base entity, optional chat info and a draft. Its flags derive from
 * these, so a missing chatInfo makes isPhotosRestricted and isSupport false.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus

interface ChatContactInfo {
    val chatInfo: ChatInfo?

    val base: ChatEntity

    val draft: TextSource?

    val isBlockedRecipient: Boolean
        get() = base.ignoredByMe

    /**
     * True only for RESTRICT_ALL; any other status or a null photoRestriction gives false.
     */
    val isPhotosRestricted: Boolean
        get() = chatInfo?.photoRestriction?.status == PhotoRestrictionStatus.RESTRICT_ALL

    val isSupport: Boolean
        get() = chatInfo?.contactType == Contact.Type.SUPPORT
}
