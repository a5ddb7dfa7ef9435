package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.StreamAccessType

import com.google.gson.annotations.SerializedName

/**
 * Who may watch the running stream (Api6.changeStreamAccessType): everyone, the streamer's likes,
 * or only [privateViewerId] when [accessType] is PRIVATE.
 */
class ChangeStreamAccessTypeRequest(
        @SerializedName("accessType") val accessType: StreamAccessType,
        @SerializedName("privateViewerId") val privateViewerId: Int?
)
