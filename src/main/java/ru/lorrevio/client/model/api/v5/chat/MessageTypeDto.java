package ru.lorrevio.client.model.api.v5.chat;

import unnamed.JsonFieldName;

/**
 * Wire names for the message type field. Every constant needs a case in Message.getType, or that
 * method throws IncompatibleClassChangeError.
 */
public enum MessageTypeDto {
    @JsonFieldName("Message")
    TEXT,

    @Deprecated
    @JsonFieldName("Wink")
    WINK,

    @Deprecated
    @JsonFieldName("StopChat")
    STOP,

    @JsonFieldName("Gift")
    GIFT,

    @JsonFieldName("Sticker")
    STICKER,

    @Deprecated
    @JsonFieldName("LocationMessage")
    LOCATION,

    /**
     * Message.getType reports this constant as UNKNOWN.
     */
    @Deprecated(since = "Нужен только для фильтрации комментариев")
    @JsonFieldName("PhotoComment")
    PHOTO_COMMENT,

    @JsonFieldName("AttachPhoto")
    ATTACHED_PHOTO,

    @JsonFieldName("NonAlbumAttachPhoto")
    VERIFICATION_PHOTO,

    @JsonFieldName("IncognitoRequest")
    INCOGNITO_REQUEST,

    @JsonFieldName("IncognitoResponse")
    INCOGNITO_RESPONSE,

    @JsonFieldName("VipPresent")
    VIP_PRESENT,

    @JsonFieldName("VipProlong")
    VIP_PROLONG,

    @Deprecated
    @JsonFieldName("MakeTopPresent")
    TOP_PRESENT,

    @Deprecated
    @JsonFieldName("Icebreak")
    ICEBREAK,

    @Deprecated
    @JsonFieldName("PhotoRateNotify")
    PHOTO_RATE,

    @Deprecated
    @JsonFieldName("VoiceChat")
    VOICE_CHAT,

    @Deprecated
    @JsonFieldName("PlacecardInvite")
    PLACECARD_INVITE,

    @Deprecated
    @JsonFieldName("ApplicationMessage")
    APPLICATION_MESSAGE,

    @Deprecated
    @JsonFieldName("System")
    SYSTEM,

    @Deprecated
    @JsonFieldName("Support")
    SUPPORT,

    @JsonFieldName("MutualLike")
    MUTUAL_LIKE,

    @Deprecated
    @JsonFieldName("Answer")
    ANSWER,

    @Deprecated
    @JsonFieldName("Smski")
    SMSKI,

    /**
     * Both "Unknown" and "Undefined" map to this constant.
     */
    @JsonFieldName(value = "Unknown", alternate = "Undefined")
    UNKNOWN,

    @Deprecated
    @JsonFieldName("QuestionLike")
    QUESTION_LIKE,

    @JsonFieldName("VipEndPresent")
    VIP_END_PRESENT,

    @Deprecated
    @JsonFieldName("ElectionsMatch")
    MUTUAL_ELECTION_LIKE,

    @JsonFieldName("ProfileLink")
    PROFILE_LINK,

    @JsonFieldName("RegistrationGreeting")
    REGISTRATION_GREETING,

    /**
     * The wire name must stay exactly as written, capitalization included, to match incoming
     * values.
     */
    @JsonFieldName("AskToFIllInterests")
    ASK_TO_FILL_INTERESTS,

    @JsonFieldName("Removed")
    REMOVED,

    /**
     * Folded into REMOVED by Message.getType.
     */
    @JsonFieldName("RemovedForRecipient")
    REMOVED_FOR_RECIPIENT,

    @JsonFieldName("MissedCall")
    MISSED_CALL,

    @JsonFieldName("InformationAboutCall")
    INFORMATION_ABOUT_CALL,

    @JsonFieldName("SharedContact")
    SHARED_CONTACT,

    @JsonFieldName("SuperLike")
    SUPER_LIKE,

    /**
     * Unlike the other constants, it has no JsonFieldName mapping.
     */
    RATE_SUPPORT
}
