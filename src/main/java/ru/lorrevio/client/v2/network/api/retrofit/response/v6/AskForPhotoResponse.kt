package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAskForPhoto

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * showUploader and timeRepeat are both required non-nullable primitives.
 */
class AskForPhotoResponse(
		@JsonFieldName("showUploader")
		override val showUploader: Boolean,
		@JsonFieldName("timeRepeat")
		override val timeRepeat: Int
) : RetrofitResponseApi6(), IAskForPhoto
