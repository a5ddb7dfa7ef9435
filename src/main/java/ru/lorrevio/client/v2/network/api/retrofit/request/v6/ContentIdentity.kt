/*
 * Names one piece of content by a type string, a content id and an owner id. Unlike most classes
 * here, it extends no request base.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ContentIdentity(
    @SerializedName("type") val type: String,
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("ownerId") val ownerId: Long
)
