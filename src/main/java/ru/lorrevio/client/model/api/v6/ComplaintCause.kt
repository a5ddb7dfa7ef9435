package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IComplaintCause

import com.google.gson.annotations.SerializedName

/**
 * id and realComplaint are nullable, so a cause may come without them; message is always present.
 */
class ComplaintCause(
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("message")
        override val message: String,
        @SerializedName("realComplaint")
        override val realComplaint: Boolean?
) : IComplaintCause
