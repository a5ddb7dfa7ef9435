package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as r19

/**
 * streamId may be null, so callers must handle its absence.
 */
class ActiveUserStreamResponse(
        @r19("streamId") val streamId: Int?
) : RetrofitResponseApi6()
