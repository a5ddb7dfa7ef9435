package ru.lorrevio.client.model.api.v5.chat

import unnamed.JsonFieldName

/**
 * Constant names differ from the wire values, which come from the annotations.
 */
enum class ContactRequestStatus {
    @JsonFieldName("unsent")
    UNSENT,
    @JsonFieldName("sent")
    SENT,
    @JsonFieldName("received")
    RECEIVED,
    @JsonFieldName("approved")
    APPROVE,
    @JsonFieldName("declined")
    DECLINE
}
