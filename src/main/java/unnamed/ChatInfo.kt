/*
 * A read-only view whose stored form the repository fills from each loaded page's recipient. The
 * values are refreshed whenever a page is loaded, and photoRestriction is also refreshed when
 * updatePhotoRestriction succeeds.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v2.network.api.data.INotice

/**
 * What the chat screen knows about the contact it talks to.
 */
interface ChatInfo {
    val contactType: Contact.Type
    val initiatedByOwner: Boolean
    val lastReaction: ChatReactionInfo?
    val profileHasVerifiedPhoto: Boolean
    val profileLastVisit: String?
    val profileIsMyContact: Boolean
    val isChatBlocked: Boolean
    val chatBlockedReason: String?
    val chatBlockedKey: BlockType?
    val isStopChat: Boolean
    val isIncognito: Boolean
    val urlFormat: String?
    val isPrivatePhotoEnabled: Boolean
    val spaceTimeLocation: String?
    val city: String
    val distanceText: String?
    val stopChatNotice: INotice?
    val privatePhotoDisablingReason: INotice?
    val requestStatus: ContactRequestStatus?
    val photoRestriction: MessagePhotoRestrictions
    /**
     * Filled as isCallsAvailable() == true, so a null answer from the loaded page reads as false.
     */
    val isCallAvailable: Boolean
    val hideInput: Boolean
    val incognitoCanView: Boolean
}
