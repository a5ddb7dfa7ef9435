package ru.lorrevio.client.feature.thisisme.data.remote.dto

import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrl
import unnamed.JsonFieldName

/**
 * Maps JSON keys "image" and "urls". The override needs SharingUrl to be an ISharingInfo, since
 * List is covariant. It is also the IThisIsMeInfo that ProfileController's card listener reads.
 */
data class ThisIsMeInfoDto(
  @JsonFieldName("image")
  override val imageString: String?,
  @JsonFieldName("urls")
  override val urls: List<SharingUrl>?,
): RetrofitResponseApi6(), IThisIsMeInfoDto, IThisIsMeInfo
