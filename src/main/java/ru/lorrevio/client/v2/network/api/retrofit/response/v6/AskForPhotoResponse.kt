/*
 * Holds a showUploader flag and a timeRepeat integer, both read by key and exposed through
 * IAskForPhoto.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAskForPhoto

import com.google.gson.annotations.SerializedName

class AskForPhotoResponse(
		@SerializedName("showUploader")
		override val showUploader: Boolean,
		@SerializedName("timeRepeat")
		override val timeRepeat: Int
) : RetrofitResponseApi6(), IAskForPhoto
