/*
 * Gson response with one nullable streamId, left null when the JSON lacks that field.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

class ActiveUserStreamResponse(
        @SerializedName("streamId") val streamId: Int?
) : RetrofitResponseApi6()
