/*
 * Reply exposed through IPhotolineId, in which the JSON key cometChannelName fills cometId, and
 * both cometId and id may be null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPhotolineId

import com.google.gson.annotations.SerializedName

data class PhotolineIdResponse(
        @SerializedName("id") override val id: Long?,
        @SerializedName("cometChannelName")  override val cometId: String?
) : RetrofitResponseApi6(), IPhotolineId
