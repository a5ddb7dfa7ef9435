package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IComplaintCause

import unnamed.JsonName

/**
 * Every field is nullable, so a cause may come without an id or message.
 */
class ComplaintCause(
        @JsonName("id")
        override val id: Int?,
        @JsonName("message")
        override val message: String?,
        @JsonName("realComplaint")
        override val realComplaint: Boolean?
) : IComplaintCause
