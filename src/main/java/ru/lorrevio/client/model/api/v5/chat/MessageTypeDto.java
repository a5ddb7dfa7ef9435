/*
 * Lists the message types the server can send, and Gson matches each one to the exact string in
 * its SerializedName. Message.getType converts these constants to the app's MessageType. A string
 * that matches no constant deserializes to null, which Message treats as text and as unsupported.
 * Gson matches RATE_SUPPORT by its constant name. Deprecation marks do not stop Gson from reading
 * the old strings.
 */
package ru.lorrevio.client.model.api.v5.chat;

import com.google.gson.annotations.SerializedName;

public enum MessageTypeDto {
    @SerializedName("Message")
    TEXT,

    @Deprecated
    @SerializedName("Wink")
    WINK,

    @Deprecated
    @SerializedName("StopChat")
    STOP,

    @SerializedName("Gift")
    GIFT,

    @SerializedName("Sticker")
    STICKER,

    @Deprecated
    @SerializedName("LocationMessage")
    LOCATION,

    /**
     * Message.getType reports this type as UNKNOWN.
     */
    @Deprecated(since = "Нужен только для фильтрации комментариев")
    @SerializedName("PhotoComment")
    PHOTO_COMMENT,

    @SerializedName("AttachPhoto")
    ATTACHED_PHOTO,

    @SerializedName("NonAlbumAttachPhoto")
    VERIFICATION_PHOTO,

    @SerializedName("IncognitoRequest")
    INCOGNITO_REQUEST,

    @SerializedName("IncognitoResponse")
    INCOGNITO_RESPONSE,

    @SerializedName("VipPresent")
    VIP_PRESENT,

    @SerializedName("VipProlong")
    VIP_PROLONG,

    @Deprecated
    @SerializedName("MakeTopPresent")
    TOP_PRESENT,

    @Deprecated
    @SerializedName("Icebreak")
    ICEBREAK,

    @Deprecated
    @SerializedName("PhotoRateNotify")
    PHOTO_RATE,

    @Deprecated
    @SerializedName("VoiceChat")
    VOICE_CHAT,

    @Deprecated
    @SerializedName("PlacecardInvite")
    PLACECARD_INVITE,

    @Deprecated
    @SerializedName("ApplicationMessage")
    APPLICATION_MESSAGE,

    @Deprecated
    @SerializedName("System")
    SYSTEM,

    @Deprecated
    @SerializedName("Support")
    SUPPORT,

    @SerializedName("MutualLike")
    MUTUAL_LIKE,

    @Deprecated
    @SerializedName("Answer")
    ANSWER,

    @Deprecated
    @SerializedName("Smski")
    SMSKI,

    /**
     * Both "Unknown" and "Undefined" deserialize to this constant; serialization writes "Unknown".
     */
    @SerializedName(value = "Unknown", alternate = "Undefined")
    UNKNOWN,

    @Deprecated
    @SerializedName("QuestionLike")
    QUESTION_LIKE,

    @SerializedName("VipEndPresent")
    VIP_END_PRESENT,

    @Deprecated
    @SerializedName("ElectionsMatch")
    MUTUAL_ELECTION_LIKE,

    @SerializedName("ProfileLink")
    PROFILE_LINK,

    @SerializedName("RegistrationGreeting")
    REGISTRATION_GREETING,

    @SerializedName("AskToFIllInterests")
    ASK_TO_FILL_INTERESTS,

    /**
     * This and REMOVED_FOR_RECIPIENT both surface as MessageType.REMOVED.
     */
    @SerializedName("Removed")
    REMOVED,

    @SerializedName("RemovedForRecipient")
    REMOVED_FOR_RECIPIENT,

    @SerializedName("MissedCall")
    MISSED_CALL,

    @SerializedName("InformationAboutCall")
    INFORMATION_ABOUT_CALL,

    @SerializedName("SharedContact")
    SHARED_CONTACT,

    @SerializedName("SuperLike")
    SUPER_LIKE,

    /**
     * Unlike the other constants, it has no SerializedName mapping.
     */
    RATE_SUPPORT
}
