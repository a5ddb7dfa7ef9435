package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.StreamAccessType

import com.google.gson.annotations.SerializedName as t0a

/**
 * Who may watch the running stream (Api6.changeStreamAccessType): everyone, the streamer's likes,
 * or only [privateViewerId] when [accessType] is PRIVATE.
 */
class ChangeStreamAccessTypeRequest(
        @t0a("accessType") val accessType: StreamAccessType,
        @t0a("privateViewerId") val privateViewerId: Int?
)
