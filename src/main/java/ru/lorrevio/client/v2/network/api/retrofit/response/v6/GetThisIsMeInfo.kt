/*
 * Reply exposed through IThisIsMeInfo, in which the JSON key image fills imageString and urls
 * fills a nullable list of SharingUrl.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo

import com.google.gson.annotations.SerializedName

data class GetThisIsMeInfo(
        @SerializedName("image") override val imageString: String?,
        @SerializedName("urls") override val urls: List<SharingUrl>?
): RetrofitResponseApi6(), IThisIsMeInfo
