/*
 * Parses a page of support chat, with its messages, message totals and recipient, and presents it
 * through IMessages. getMessages returns the parsed messages, while request status, photo
 * restriction, URL formats and call availability are fixed values that are not read from JSON.
 * getRecipient builds a Contact from the SupportContact block and the two totals, and gives its
 * remaining members constant values. The numeric contact type id is turned into a Contact.Type
 * through the companion constants.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.UrlFormats
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.model.api.v6.chat.SupportMessage
import ru.lorrevio.client.v2.network.api.data.IMessages
import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.ChatReactionInfo
import com.google.gson.annotations.SerializedName
import unnamed.PhotoRestrictionInfo

/**
 * totalMessages and totalNewMessages are not only top-level data, they also become the recipient's
 * messagesCount and unreadCount.
 */
class GetSupportMessagesResponse(
    @SerializedName("messages") val messagesList: List<SupportMessage>,
    @SerializedName("totalMessages") val totalMessages: Int,
    @SerializedName("totalNewMessages") val totalNewMessages: Int,
    @SerializedName("recipient") val supportRecipient: SupportContact
) : RetrofitResponseApi6(),
    IMessages {

    /**
     * Passes the SupportMessage list through typed as List<Message>, with no conversion or
     * filtering.
     */
    override fun getMessages(): List<Message> = messagesList

    /**
     * Always null, since this response carries no contact-request status.
     */
    override fun getRequestStatus(): ContactRequestStatus? = null

    /**
     * Returns a freshly built default PhotoRestrictionInfo on every call rather than anything from
     * the response.
     */
    override fun getPhotoRestriction(): PhotoRestrictionInfo = PhotoRestrictionInfo()

    override fun getUrlFormats(): List<UrlFormats> = emptyList()

    /**
     * Declared nullable, but it always answers false and never null.
     */
    override fun isCallsAvailable(): Boolean? = false

    /**
     * Creates a new anonymous Contact on every call, so two calls give distinct but equal-valued
     * objects.
     */
    override fun getRecipient(): Contact = newContact()

    /**
     * contactTypeId is decoded later by getContactType, and the JSON field userId is surfaced as
     * profileId.
     */
    class SupportContact(
        @SerializedName("contactId") val id: Long,
        @SerializedName("contactTypeId") val contactTypeId: Int,
        @SerializedName("contactName") val contactName: String,
        @SerializedName("folderId") val folderId: Long,
        @SerializedName("userId") val profileId: Long,
        @SerializedName("photo") val photo: SupportPhoto
    )

    /**
     * Only the square photo URL is parsed, and it feeds profileSquarePhotoUrl.
     */
    class SupportPhoto(
        @SerializedName("squarePhotoUrl") val squarePhotoUrl: String
    )

    /**
     * Members defined with get() read supportRecipient and the totals on each access, while the
     * ones initialized at the end are fixed when the object is created.
     */
    private fun newContact() = object : Contact {

        // `Contact` fields
        override val id: Long
            get() = supportRecipient.id
        override val profileId: Long
            get() = supportRecipient.profileId
        override val folderId: Long
            get() = supportRecipient.folderId
        override val contactName: String
            get() = supportRecipient.contactName
        // Both counts come from the top-level totals, not from the recipient block.
        override val messagesCount: Int
            get() = totalMessages
        override val unreadCount: Int
            get() = totalNewMessages
        override val profileSquarePhotoUrl: String
            get() = supportRecipient.photo.squarePhotoUrl
        // This and the fixed flags below report the recipient as online, favorite, the user's own
        // contact and a bot, whatever the JSON says.
        override val profileIsOnline: Boolean
            get() = true
        override val profileIsInFavorite: Boolean
            get() = true
        override val profileGender: Gender
            get() = Gender.UNKNOWN
        override val profileIsMyContact: Boolean
            get() = true
        override val chatBlockedReason: String?
            get() = null
        override val chatBlockedKey: BlockType?
            get() = null
        override val isBot: Boolean
            get() = true
        override val isPrivatePhotoEnabled: Boolean
            get() = true
        override val stopChatNotice: INotice?
            get() = null
        // City is empty and age is 0 because the recipient block carries no such data.
        override val city: String
            get() = ""
        override val incognitoCanView: Boolean
            get() = true
        override val spaceTimeLocation: String?
            get() = null
        override val distanceText: String?
            get() = null
        override val profileAge: Int
            get() = 0
        override val profileHasVerifiedPhoto: Boolean
            get() = false
        override val profileIsDeleted: Boolean
            get() = false
        override val profileIsInIgnored: Boolean
            get() = false
        override val profileIsIncognito: Boolean
            get() = false
        override val lastReaction: ChatReactionInfo?
            get() = null
        override val autoDeleteDate: String?
            get() = null
        override val isAnketaIgnored: Boolean
            get() = false
        override val isChatBlocked: Boolean
            get() = false
        override val isMutedByMe: Boolean
            get() = false
        override val isStopChat: Boolean
            get() = false
        override val initiatedByOwner: Boolean
            get() = false
        override val privatePhotoDisablingReason: INotice?
            get() = null
        override val profileLastVisit: String?
            get() = null
        override val hideInput: Boolean
            get() = false

        // Mapping by id: 6 gives SUPPORT, 1 ANKETA, 3 EMAIL and 2 WEB_APP, and any other id, for
        // example 4 or 5, falls back to ANKETA.
        override fun getContactType(): Contact.Type {
            return when (supportRecipient.contactTypeId) {
                CONTACT_TYPE_ID_SUPPORT -> Contact.Type.SUPPORT
                CONTACT_TYPE_ID_ANKETA -> Contact.Type.ANKETA
                CONTACT_TYPE_ID_EMAIL -> Contact.Type.EMAIL
                CONTACT_TYPE_ID_WEB_APP -> Contact.Type.WEB_APP
                else -> Contact.Type.ANKETA
            }
        }

        // The last-message fields are constant, so they describe an empty TEXT message with id 0
        // and timestamp 0.
        override val timestamp: Long = 0L
        override val lastMessageId: Long = 0L
        override val lastMessagePlainText: String? = null
        override val lastMessageType = MessageType.TEXT
        override val lastMessageText: String = ""
        override val lastMessageIsIncoming: Boolean = false
        override val lastMessageIsUnread: Boolean = false
        override val profileName: String = ""
        override val urlFormat: String = ""
    }

    /**
     * Server contact type ids checked by getContactType; ids with no constant here end up as
     * ANKETA.
     */
    companion object {
        private const val CONTACT_TYPE_ID_ANKETA = 1
        private const val CONTACT_TYPE_ID_WEB_APP = 2
        private const val CONTACT_TYPE_ID_EMAIL = 3
        private const val CONTACT_TYPE_ID_SUPPORT = 6
    }
}
