/*
 * Converts a server chat contact into the database records used by the contact list. toDbo fills
 * the base record, the list-info record and, when a draft exists, a draft record, all keyed by the
 * same parsed contact id and chat id. mapToLastMessage and toMessageType turn the last message and
 * its GraphQL __typename into a LastMessageDBO with a MessageType. ContactsAdapter and
 * UpdateDraftResultAdapter reuse this mapping.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.db_module.contacts.ContactBaseDBO
import ru.lorrevio.client.db_module.contacts.ContactFromContactListApiDBO
import ru.lorrevio.client.db_module.contacts.ContactListInfoDBO
import ru.lorrevio.client.db_module.contacts.LastMessageDBO
import ru.lorrevio.client.db_module.contacts.MessageDraftDBO
import ru.lorrevio.client.model.Gender

import unnamed.ChatContactCustom
import unnamed.IntParser

/**
 * Splits one server contact into base, list-info and optional draft records. All of them share the
 * same contactId and profile id (chatId).
 */
fun ChatContactCustom.toDbo(): ContactFromContactListApiDBO {
    val profile = this.profile

    // A contactId that does not parse becomes 0.
    val contactId = IntParser.parseLongOrNull(this.contactId) ?: 0L
    // Chat id falls back from the profile id to userId and then to the negated contact id; for
    // example no profile, an unparsable userId and contactId "42" give -42.
    val chatId = profile?.id?.let { IntParser.parseLongOrNull(it) }
        ?: IntParser.parseLongOrNull(userId) ?: -contactId

    // Without a profile the record gets defaults: empty name, UNKNOWN gender, offline, not a bot
    // and profileIsDeleted true. hasUnread is derived from newMessagesCount being greater than 0,
    // and localDeleted always starts false.
    val baseDBO = ContactBaseDBO(
        contactId = contactId,
        profileId = chatId,
        name = profile?.name ?: "",
        age = profile?.age,
        gender = profile?.gender?.rawValue?.let { Gender.getGender(it) }
            ?: Gender.UNKNOWN,
        isOnline = profile?.online?.status == true,

        squarePhotoUrl = profile?.photos?.default?.urls?.square,

        changeTime = this.changeTime.toLong(),

        isMuted = this.isMutedByMe,
        isInFavorites = this.favorite,

        hasUnread = this.newMessagesCount > 0,
        messagesCount = this.messagesCount,
        newMessagesCount = this.newMessagesCount,
        hasNewReaction = this.unreadReactions,
        autoDeleteDate = this.autoDeleteDate?.time,
        isSupport = this.support,

        profileIsDeleted = profile?.deleted ?: true,
        ignoredByMe = this.ignoredByMe,
        ignoredByThem = this.ignoredByThem,
        isPossibleIgnore = profile?.isPossibleIgnore,

        isBot = profile?.bot ?: false,
        localDeleted = false
    )

    // isNew is always false in this mapping.
    val contactListInfoDBO = ContactListInfoDBO(
        contactIdOwner = contactId,
        profileId = chatId,
        hasSuperlike = this.superLike,
        sortTime = this.sortTime.toLong(),

        isVerified = profile?.verification?.verifiedAccount ?: false,
        hasVerifiedPhotos = profile?.verification?.verifiedPhotos ?: false,
        isNew = false,
        isIncognito = profile?.incognito ?: false,
        isFavoriteByThem = this.favoriteByThem,
        isBanned = profile?.banned ?: false,
        historyWasErasedFrom = this.historyWasErasedFrom?.time,
        isNewConversation = this.isNewConversation,
        lastMessage = mapToLastMessage(lastMessage),
    )

    // A draft record is created only when the server sent draft text; otherwise the third part is
    // null.
    val draftDBO = this.draft?.let {
        MessageDraftDBO(
            contactIdOwner = contactId,
            profileId = chatId,
            text = it,
        )
    }

    return ContactFromContactListApiDBO(
        baseDBO,
        contactListInfoDBO,
        draftDBO
    )
}

private fun mapToLastMessage(lastMessage: ChatContactCustom.LastMessage?): LastMessageDBO? {
    // No LastMessageDBO is built for a missing message or a PhotoCommentChatMessage, so the
    // list-info record gets a null lastMessage for them.
    if (lastMessage == null || lastMessage.__typename == "PhotoCommentChatMessage") return null
    // messageId is parsed through its string form and becomes 0 on failure; isIncoming is the
    // inverse of my, and the type comes from __typename.
    return LastMessageDBO(
        id = IntParser.parseLongOrNull(lastMessage.messageId.toString()) ?: 0L,
        timestamp = lastMessage.postedAt.time,
        type = lastMessage.__typename.toMessageType(),
        text = lastMessage.text,
        isIncoming = !lastMessage.my,
        isNew = lastMessage.new,
    )
}

@Suppress("SpellCheckingInspection")
private fun String.toMessageType(): MessageType {
    // Both RemovedForRecipientChatMessage and RemovedChatMessage map to REMOVED; any typename not
    // listed here becomes UNKNOWN.
    return when(this) {
        "TextChatMessage" -> MessageType.TEXT
        "IncognitoRequestChatMessage" -> MessageType.INCOGNITO_REQUEST
        "IncognitoResponseChatMessage" -> MessageType.INCOGNITO_RESPONSE
        "MissedCallChatMessage" -> MessageType.MISSED_CALL
        "GiftChatMessage" -> MessageType.GIFT
        "StickerChatMessage" -> MessageType.STICKER
        "WinkChatMessage" -> MessageType.WINK
        "QuestionLikeChatMessage" -> MessageType.QUESTION_LIKE
        "MutualLikeChatMessage" -> MessageType.MUTUAL_LIKE
        "SuperLikeChatMessage" -> MessageType.SUPER_LIKE
        "VipProlongChatMessage" -> MessageType.VIP_PROLONG
        "VipPresentChatMessage" -> MessageType.VIP_PRESENT
        "InformationAboutCallChatMessage" -> MessageType.INFORMATION_ABOUT_CALL
        "RemovedForRecipientChatMessage" -> MessageType.REMOVED
        "RemovedChatMessage" -> MessageType.REMOVED
        "AskToFillInterestsChatMessage" -> MessageType.ASK_TO_FILL_INTERESTS
        "AttachedPhotoChatMessage" -> MessageType.ATTACHED_PHOTO
        "OutsideContactChatMessage" -> MessageType.SHARED_CONTACT
        "RegistrationGreetingChatMessage" -> MessageType.REGISTRATION_GREETING
        "AnswerChatMessage" -> MessageType.ANSWER
        else -> MessageType.UNKNOWN
    }
}
