package unnamed

import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v2.network.api.data.INotice

/**
 * What the chat screen knows of one chat, as the chat database keeps it.
 */
interface IChatInfo {
    val id: Int
    val isChatBlocked: Boolean
    val chatBlockedReason: String?
    val chatBlockedKey: BlockType?
    val urlFormat: String?
    val isPrivatePhotoEnabled: Boolean
    val isPrivateStreamEnabled: Boolean
    val stopChatNotice: INotice?
    val privatePhotoDisablingReason: INotice?
    val draftMessage: String?
    val isCallAvailable: Boolean
    val requestStatus: ContactRequestStatus?
    val photoRestriction: MessagePhotoRestrictions
}
