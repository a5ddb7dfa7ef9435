/*
 * Lists the contact event names that Gson maps from ContactCometEvent's eventName key, binding
 * each constant to its wire string through SerializedName. The field is nullable, so an
 * unrecognised name leaves it null.
 */
package ru.lorrevio.client.model.api.v6.comet.content.contact

import com.google.gson.annotations.SerializedName

enum class ContactCometEventType{
    /**
     * Each constant here matches, by name, one ContactEventContent subclass.
     */
    @SerializedName("unreadChanged")
    UNREAD_CHANGED,

    @SerializedName("favoriteChanged")
    FAVORITE_CHANGED,

    @SerializedName("isMuteChanged")
    IS_MUTE_CHANGED,

    @SerializedName("messageDeleted")
    MESSAGE_DELETED,

    @SerializedName("newMessage")
    NEW_MESSAGE,

    @SerializedName("agreedFromRequest")
    AGREED_FROM_REQUEST,

    @SerializedName("requestForCommunicationDeclined")
    REQUEST_FOR_COMMUNICATION_DECLINED,

    @SerializedName("requestForCommunicationReceived")
    REQUEST_FOR_COMMUNICATION_RECEIVED,

    @SerializedName("draftUpdated")
    DRAFT_UPDATED
}
