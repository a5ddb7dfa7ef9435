/*
 * Adapts a contact record, deserialized by Gson from the JSON keys named in SerializedName, to the
 * core IContact interface. Most fields pass straight through as overrides. Others are derived on
 * read: the wire block key becomes the core BlockType, the numeric contact type id becomes
 * IContact.Type, and many properties are read from the nested profile and lastMessage objects.
 * When either object is absent, those properties return fixed defaults instead of null. Every
 * derived value is recomputed on each read, and nothing in the class changes its state.
 */
package ru.lorrevio.client.model.api.v5

import ru.lorrevio.client.core_module.entities.Contact as IContact
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.ChatBlockType
import ru.lorrevio.client.model.api.v5.chat.Message
import ru.lorrevio.client.model.api.v5.chat.MessageReactionData
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice

import com.google.gson.annotations.SerializedName
import unnamed.PropertyTag

/**
 * Field names follow the JSON keys given in SerializedName. contactId and contactTypeId stay
 * private and are exposed only through id and contactType.
 */
data class Contact(
    @SerializedName("contactId") private var contactId: Long,
    @SerializedName("contactTypeId") private val contactTypeId: Int,
    @SerializedName("contactName") override val contactName: String,
    @SerializedName("anketa") val profile: Profile?,
    @SerializedName("canStopChat") val canStopChat: Boolean,
    @SerializedName("stopChat") override val isStopChat: Boolean,
    @PropertyTag @SerializedName("isChatBlocked") override val isChatBlocked: Boolean,
    @SerializedName("isMsgBlocked") val isMsgBlocked: Boolean,
    @SerializedName("chatBlockedKey") private val _chatBlockedKey: ChatBlockType?,
    @PropertyTag @SerializedName("chatBlockedReason") override val chatBlockedReason: String?,
    @SerializedName("folderId") override val folderId: Long,
    @SerializedName("totalMessages") override val messagesCount: Int,
    @SerializedName("unread") override val unreadCount: Int,
    @SerializedName("iconName") val iconName: String?,
    @SerializedName("lastMessageTimestamp") override val timestamp: Long,
    @SerializedName("lastMessage") val lastMessage: Message?,
    @SerializedName("lastReaction") override val lastReaction: MessageReactionData?,
    @PropertyTag @SerializedName("isPrivatePhotoEnabled") override val isPrivatePhotoEnabled: Boolean,
    @PropertyTag @SerializedName("stopChatNotice") override val stopChatNotice: ApiNotice?,
    @PropertyTag @SerializedName("privatePhotoDisablingReason") override val privatePhotoDisablingReason: ApiNotice?,
    @SerializedName("autoDeleteDate") override val autoDeleteDate: String?,
    @SerializedName("initiatedByOwner") override val initiatedByOwner: Boolean,
    @SerializedName("isMutedByMe") override val isMutedByMe: Boolean,
    @SerializedName("hideInput") override val hideInput: Boolean,
    @SerializedName("incognitoCanView") override val incognitoCanView: Boolean,
) : IContact {

    // Maps the deserialized ChatBlockType onto the core BlockType constant of the same name, so
    // AGE gives AGE and VIP gives VIP. A missing key stays null, while any value not listed below
    // becomes UNKNOWN. Callers can therefore tell "no block reason" apart from "a reason this
    // mapping does not know".
    @PropertyTag
    override val chatBlockedKey: BlockType?
        get() = when (_chatBlockedKey) {
            // Null is kept, not turned into UNKNOWN, because null here means the server sent no
            // block key at all.
            null -> null
            ChatBlockType.NOT_IN_FILTER -> BlockType.NOT_IN_FILTER
            ChatBlockType.AGE -> BlockType.AGE
            ChatBlockType.LIKED_ONLY_FILTER -> BlockType.LIKED_ONLY_FILTER
            ChatBlockType.VIP -> BlockType.VIP
            ChatBlockType.REAL_USER -> BlockType.REAL_USER
            ChatBlockType.UNREAD_MESSAGES_LIMIT -> BlockType.UNREAD_MESSAGES_LIMIT
            ChatBlockType.GEO_REAL_USER -> BlockType.GEO_REAL_USER
            ChatBlockType.GEO_VIP -> BlockType.GEO_VIP
            ChatBlockType.NEW_CONTACT -> BlockType.NEW_CONTACT
            ChatBlockType.PHOTO_OR_VIP -> BlockType.PHOTO_OR_VIP
            ChatBlockType.VIP_FOR_INDIAN -> BlockType.VIP_FOR_INDIAN
            ChatBlockType.REVERSE_DELETED -> BlockType.REVERSE_DELETED
            ChatBlockType.RESTRICTED_LIMIT_NEW -> BlockType.RESTRICTED_LIMIT_NEW
            ChatBlockType.RESTRICTED_LIMIT_DENIED -> BlockType.RESTRICTED_LIMIT_DENIED
            ChatBlockType.RESTRICTED_LIMIT -> BlockType.RESTRICTED_LIMIT
            ChatBlockType.RESTRICTED_FINAL -> BlockType.RESTRICTED_FINAL
            ChatBlockType.UNAPPROVED_NAME -> BlockType.UNAPPROVED_NAME
            ChatBlockType.OTHER_COUNTRIES -> BlockType.OTHER_COUNTRIES
            ChatBlockType.TICKET_OPENING_REQUIRED -> BlockType.TICKET_OPENING_REQUIRED
            ChatBlockType.TICKET_RATE_REQUIRED -> BlockType.TICKET_RATE_REQUIRED
            ChatBlockType.UNIVERSAL_STOP_CHAT -> BlockType.UNIVERSAL_STOP_CHAT
            ChatBlockType.PHOTO_VERIFICATION_REQUIRED -> BlockType.PHOTO_VERIFICATION_REQUIRED
            ChatBlockType.YOU_ARE_IGNORED -> BlockType.YOU_ARE_IGNORED
            else -> BlockType.UNKNOWN
        }

    /**
     * @return profile's city, if present, otherwise, an empty string
     */
    override val city: String
        get() = profile?.city ?: ""

    // Maps the raw contactTypeId through the private companion constants: 1 gives ANKETA, 2 gives
    // WEB_APP, 3 gives EMAIL and 6 gives SUPPORT. Any other id, such as 4 or 5, falls back to
    // ANKETA, which is the same result as 1. Callers therefore cannot detect an unrecognized type
    // from this method alone.
    override fun getContactType(): IContact.Type =
        when (contactTypeId) {
            CONTACT -> IContact.Type.ANKETA
            NEWSLETTER -> IContact.Type.WEB_APP
            MAIL -> IContact.Type.EMAIL
            SUPPORT_CHAT -> IContact.Type.SUPPORT
            else -> IContact.Type.ANKETA
        }

    override val distanceText: String?
        get() = profile?.distanceText

    // Exposes the private contactId read-only; nothing in this class reassigns it, even though it
    // is declared var.
    override val id: Long
        get() = contactId
    // When lastMessage is absent, the id is 0, incoming and unread are false, the text is "" and
    // the type is TEXT. A contact with no message therefore reads as a read, outgoing, empty text
    // message with id 0. Only lastMessagePlainText stays null.
    override val lastMessageId: Long
        get() = lastMessage?.id ?: 0
    override val lastMessageIsIncoming: Boolean
        get() = lastMessage?.isIncoming ?: false
    override val lastMessageIsUnread: Boolean
        get() = lastMessage?.isUnread ?: false
    override val lastMessagePlainText: String?
        get() = lastMessage?.messagePlainText
    override val lastMessageText: String
        get() = lastMessage?.message ?: ""
    override val lastMessageType: MessageType
        get() = lastMessage?.type ?: MessageType.TEXT

    // The profile-backed properties fall back to 0, Gender.UNKNOWN, false or "" when the anketa
    // object is missing. As a result, a profileId of 0 is also what a contact without a profile
    // reports.
    override val profileAge: Int
        get() = profile?.age ?: 0
    override val profileGender: Gender
        get() = profile?.gender ?: Gender.UNKNOWN
    override val profileHasVerifiedPhoto: Boolean
        get() = profile?.isPhotosVerified ?: false

    override val isAnketaIgnored: Boolean
        get() = profile?.isAnketaIgnored ?: false

    // isBot is a function on the profile rather than a property, but it gets the same false
    // default when there is no profile.
    override val isBot: Boolean
        get() = profile?.isBot() ?: false

    override val profileId: Long
        get() = profile?.id ?: 0
    override val profileIsDeleted: Boolean
        get() = profile?.isDeleted ?: false
    override val profileIsInFavorite: Boolean
        get() = profile?.isInFavorite ?: false
    override val profileIsInIgnored: Boolean
        get() = profile?.isInIgnored ?: false
    override val profileIsIncognito: Boolean
        get() = profile?.isIncognitoOn ?: false
    override val profileIsMyContact: Boolean
        get() = profile?.isMyContact ?: false
    override val profileIsOnline: Boolean
        get() = profile?.isOnline ?: false
    // Unlike the name and photo URL, lastVisit, distanceText and spaceTimeLocation pass null
    // through unchanged, so readers must handle null.
    override val profileLastVisit: String?
        get() = profile?.lastVisit
    override val profileName: String
        get() = profile?.name ?: ""
    override val profileSquarePhotoUrl: String
        get() = profile?.squarePhotoUrl?: ""
    override val spaceTimeLocation: String?
        get() = profile?.spaceTimeLocation
    // Always returns an empty string, whatever the deserialized data contains.
    @PropertyTag
    override val urlFormat: String
        get() = ""

    // TAG holds the class's simple name. The int ids are private and are read only by
    // getContactType. The OUTGOING_ and FILTER_ values are public string constants.
    companion object {
        val TAG = Contact::class.java.simpleName
        private const val CONTACT = 1 // Anketa
        private const val NEWSLETTER = 2 // Rassilki
        private const val MAIL = 3 // Notice
        private const val SUPPORT_CHAT = 6 // Support chat
        const val OUTGOING_ANY = "any"
        const val OUTGOING_POSITIVE = "positive"
        const val OUTGOING_ZERO = "zero"
        const val FILTER_ALL = "all"
        const val FILTER_ONLINE = "online"
    }
}
