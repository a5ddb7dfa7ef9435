/*
 * Lists the states of a contact request, with Gson mapping lowercase JSON strings, so "approved"
 * and "declined" become APPROVE and DECLINE.
 */
package ru.lorrevio.client.model.api.v5.chat

import com.google.gson.annotations.SerializedName

enum class ContactRequestStatus {
    @SerializedName("unsent")
    UNSENT,
    @SerializedName("sent")
    SENT,
    @SerializedName("received")
    RECEIVED,
    @SerializedName("approved")
    APPROVE,
    @SerializedName("declined")
    DECLINE
}
